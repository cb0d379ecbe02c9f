/*
 * Draws a random number with a user-chosen count of digits (1 to 18), shows a short animation of
 * fixed values first, and saves both the count and the result. init loads the saved Number from
 * MSharedPreferences and shows it. The digit icon opens a NumberPicker dialog that stores the new
 * count. The start button runs startRandom, which posts twenty placeholder updates and then a
 * final step that calls getRandom, formats and persists the result. The shared handler is cleared
 * in both onDetach and onDestroy so no posted step outlives the fragment.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.alvevia.onglu.luckynumber.databinding.FragNumberBinding;
import com.alvevia.onglu.luckynumber.model.Number;
import com.alvevia.onglu.luckynumber.util.ColorUtils;
import com.alvevia.onglu.luckynumber.util.MSharedPreferences;

public class FragNumber extends Fragment {
    private FragNumberBinding fragNumberBinding;
    /**
     * Replaced by the saved Number in init. This initial instance is never read.
     */
    private Number number = new Number();
    /**
     * Holds all runnables posted by startRandom, so one call can cancel them.
     */
    private Handler handler = new Handler();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragNumberBinding = FragNumberBinding.inflate(inflater, container, false);
        init();
        action();
        return fragNumberBinding.getRoot();
    }

    private void init() {
        number = MSharedPreferences.getInstance().getNumber();
        fragNumberBinding.txtNumber.setText(String.valueOf(number.getNumber()));
        fragNumberBinding.txtDigit.setText(String.valueOf(number.getDigit()));
        updateColor(MSharedPreferences.getInstance().getColorTheme());
    }

    private void updateColor(int colorTheme) {
        fragNumberBinding.cardNumber.setBackgroundTintList(ColorUtils.getInstance().convertToColorStateList(colorTheme));
        fragNumberBinding.btnStart.setTextColor(colorTheme);
    }

    private void action() {
        fragNumberBinding.imgDigit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDigit();
            }
        });
        fragNumberBinding.btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRandom();
            }
        });

    }

    @Override
    public void onDetach() {
        // Removes every pending runnable so none updates the binding after detach.
        handler.removeCallbacksAndMessages(null);
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void startRandom() {
        // Twenty fixed values, shown 10 ms apart from 0 to 190 ms.
        int[] placeholders = {374872, 18150, 355730, 149533, 461862, 934043, 287297, 110267, 849261, 973935, 68155, 389179, 610336, 160142, 388504, 185092, 756383, 825188, 402830, 598598};
        // Flash placeholder values before showing the real result
        for (int i = 0; i < placeholders.length; i++) {
            final int finalI = i;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    fragNumberBinding.txtNumber.setText(String.valueOf(placeholders[finalI]));
                }
            }, 10 * i);

        }
        // Runs at 210 ms, after the last placeholder at 190 ms, so the real result stays on
        // screen.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // getRandom throws for a count outside 1..18. The picker only offers 1..18.
                long value = getRandom(number.getDigit());
                // Only a 1-digit draw (1..9) is below 10, so 7 is stored as "07".
                if (value >= 10) {
                    number.setNumber(String.valueOf(value));
                } else {
                    number.setNumber("0" + value);
                }
                // Persists the digit count together with the new number.
                MSharedPreferences.getInstance().setNumber(number);
                fragNumberBinding.txtNumber.setText(number.getNumber());
            }
        }, 210);
    }

    private long getRandom(int digit) {
        long min, max;
        // Each case sets min to 10^(digit - 1) and max to 10^digit - 1. Case 18 is the largest
        // count whose all-nines max still fits in a long.
        switch (digit) {
            case 1:
                min = 1;
                max = 9;
                break;
            case 2:
                min = 10;
                max = 99;
                break;
            case 3:
                min = 100;
                max = 999;
                break;
            case 4:
                min = 1000;
                max = 9999;
                break;
            case 5:
                min = 10000;
                max = 99999;
                break;
            case 6:
                min = 100000;
                max = 999999;
                break;
            case 7:
                min = 1000000;
                max = 9999999;
                break;
            case 8:
                min = 10000000;
                max = 99999999;
                break;
            case 9:
                min = 100000000;
                max = 999999999;
                break;
            case 10:
                min = 1000000000;
                max = 9999999999L;
                break;
            case 11:
                min = 10000000000L;
                max = 99999999999L;
                break;
            case 12:
                min = 100000000000L;
                max = 999999999999L;
                break;
            case 13:
                min = 1000000000000L;
                max = 9999999999999L;
                break;
            case 14:
                min = 10000000000000L;
                max = 99999999999999L;
                break;
            case 15:
                min = 100000000000000L;
                max = 999999999999999L;
                break;
            case 16:
                min = 1000000000000000L;
                max = 9999999999999999L;
                break;
            case 17:
                min = 10000000000000000L;
                max = 99999999999999999L;
                break;
            case 18:
                min = 100000000000000000L;
                max = 999999999999999999L;
                break;
            default:
                // Any other count, including 0 and 19, fails here.
                throw new IllegalStateException("Unexpected value: " + digit);
        }
        // Truncation is offset by the + 1, so max itself is returned too. For 2 digits the result
        // lies in 10..99.
        return min + (long) (Math.random() * (max - min + 1));
    }

    private void dialogDigit() {
        // Built in code and wrapped in a FrameLayout below, so the dialog needs no layout file.
        android.widget.NumberPicker numberPicker = new android.widget.NumberPicker(getContext());

        ColorUtils.getInstance().setNumberPickerTextColor(numberPicker, getContext());
        // Matches the cases that getRandom accepts.
        numberPicker.setMinValue(1);
        numberPicker.setMaxValue(18);
        try {
            numberPicker.setValue(Integer.valueOf(fragNumberBinding.txtDigit.getText().toString()));
        } catch (IndexOutOfBoundsException ex) {
            fragNumberBinding.txtDigit.setText("2");
            numberPicker.setValue(Integer.valueOf(fragNumberBinding.txtDigit.getText().toString()));
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
        // The wrapper lets the picker be centered with WRAP_CONTENT size inside the dialog.
        FrameLayout parent = new FrameLayout(getContext());
        parent.addView(numberPicker, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        new AlertDialog.Builder(getContext()).
                setView(parent).
                setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                    // Only OK stores the picked count, persists it and shows it. Cancel leaves
                    // everything unchanged.
                    number.setDigit(numberPicker.getValue());
                    MSharedPreferences.getInstance().setNumber(number);
                    fragNumberBinding.txtDigit.setText(String.valueOf(number.getDigit()));
                }).
                setNegativeButton(android.R.string.cancel, null).
                show();
    }
}
