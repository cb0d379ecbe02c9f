/*
 * Rolls a chosen number of dice and shows the faces in a grid along with their total. init fills
 * the shared dices list with starting entries and hands it to DiceAdapter. Each roll frame clears
 * and refills that same list and then notifies the adapter, so the list object must stay the one
 * the adapter holds. The dice count lives in the txtDigit text, is set through a NumberPicker
 * dialog limited to 1 to 10, and is parsed when start is pressed. The frames are delayed posts on
 * one Handler that onDetach clears; nothing here is written to preferences.
 */
package com.alvevia.onglu.luckynumber.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.alvevia.onglu.luckynumber.adapter.DiceAdapter;
import com.alvevia.onglu.luckynumber.databinding.FragDiceBinding;
import com.alvevia.onglu.luckynumber.util.ColorUtils;
import com.alvevia.onglu.luckynumber.util.MSharedPreferences;

import java.util.ArrayList;
import java.util.Random;

public class FragDice extends Fragment {


    private FragDiceBinding fragDiceBinding;
    private Handler handler = new Handler();
    private DiceAdapter diceAdapter;
    /**
     * The adapter shares this list, so it is only ever mutated in place and never reassigned after
     * init.
     */
    private ArrayList<Integer> dices;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragDiceBinding = FragDiceBinding.inflate(inflater,container,false);
        init();
        action();
        return fragDiceBinding.getRoot();
    }

    @Override
    public void onDetach() {
        handler.removeCallbacksAndMessages(null);
        super.onDetach();
    }

    private void init(){
        // These three entries are what the grid shows until the first roll.
        dices = new ArrayList<>();
        dices.add(2);
        dices.add(3);
        dices.add(5);
        diceAdapter = new DiceAdapter(dices);
        fragDiceBinding.gridDice.setAdapter(diceAdapter);
        updateColor(MSharedPreferences.getInstance().getColorTheme());

    }

    private void action(){
        fragDiceBinding.imgDigit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDigit();
            }
        });
        fragDiceBinding.btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is read from the text when start is pressed, so a value picked in the
                // dialog only counts from the next press.
                startRandom(Integer.parseInt(fragDiceBinding.txtDigit.getText().toString()));
            }
        });
    }
    private void startRandom(final int digi){
        // Ten frames run at 0 to 90 ms, and each one rerolls the whole set; the frame at 90 ms
        // leaves the final faces and sum.
        for (int n = 0; n < 10; n++) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Clearing first keeps the list size equal to digi, so dices.get(i) reads the
                    // value just added.
                    dices.clear();
                    int sum = 0;
                    for(int i = 0; i < digi; i++){
                        dices.add(getRandom());
                        // Stored values are 0 to 5, so each adds one to count as faces 1 to 6;
                        // e.g. values 0, 2, 5 sum to 10.
                        sum+=dices.get(i)+1;
                    }
                    fragDiceBinding.txtSum.setText(String.valueOf(sum));
                    // Notifying after refilling makes the grid re-read the list, which now holds
                    // digi entries.
                    diceAdapter.notifyDataSetChanged();
                }
            }, n*10);
        }

    }
    private void dialogDigit() {
        NumberPicker numberPicker = new NumberPicker(getContext());
        ColorUtils.getInstance().setNumberPickerTextColor(numberPicker, getContext());
        numberPicker.setMinValue(1);
        numberPicker.setMaxValue(10);

        // If setValue throws IndexOutOfBoundsException, the count text resets to 3, the picker
        // shows 3, and the exception is reported to Crashlytics.
        try{
            numberPicker.setValue(Integer.valueOf(fragDiceBinding.txtDigit.getText().toString()));

        } catch (IndexOutOfBoundsException e) {
            fragDiceBinding.txtDigit.setText("3");
            numberPicker.setValue(Integer.valueOf(fragDiceBinding.txtDigit.getText().toString()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        FrameLayout container = new FrameLayout(getContext());
        // The picker is wrapped at its natural size and centered in the dialog.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        container.addView(numberPicker, params);
        // OK copies the picker value into txtDigit, and Cancel leaves the count as it was.
        new AlertDialog.Builder(getContext())
                .setView(container)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        fragDiceBinding.txtDigit.setText(String.valueOf(numberPicker.getValue())))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private int getRandom(){
        Random rd = new Random();
        // Returns 0 to 5; the sum treats it as a face one higher.
        return rd.nextInt(6);
    }

    private void updateColor(int color){
        fragDiceBinding.cardNumber.setBackgroundTintList(ColorUtils.getInstance().convertToColorStateList(color));
        fragDiceBinding.btnStart.setTextColor(color);
    }
}
