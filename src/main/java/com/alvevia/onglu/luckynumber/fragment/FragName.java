/*
 * Keeps a list of names that appears both in a RecyclerView and on the lucky-wheel view lwv, spins
 * the wheel to a random entry, and saves the list and the last landed name. init restores saved
 * names through generateWheelItems, which adds to the wheel first and updates list, adapter and
 * preferences only when the wheel accepts the item. Deleting through the adapter callback removes
 * the name from the list, preferences, adapter and wheel together. The start button and the
 * wheel's own rotation-start callback each pick a random index and pass it to setTarget, and the
 * reach-target callback shows and stores the landed text.
 */
package com.alvevia.onglu.luckynumber.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevia.onglu.luckynumber.R;
import com.alvevia.onglu.luckynumber.adapter.AdapterName;
import com.alvevia.onglu.luckynumber.databinding.FragNameBinding;
import com.alvevia.onglu.luckynumber.minterface.Listener;
import com.alvevia.onglu.luckynumber.model.PurchaseItem;
import com.alvevia.onglu.luckynumber.util.ColorUtils;
import com.alvevia.onglu.luckynumber.util.MSharedPreferences;
import com.alvevia.onglu.luckynumber.util.wheel.OnLuckyWheelReachTheTarget;
import com.alvevia.onglu.luckynumber.util.wheel.OnRotationListener;
import com.alvevia.onglu.luckynumber.util.wheel.WheelItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FragName extends Fragment {
    private FragNameBinding fragNameBinding;
    /**
     * Passed to AdapterName and then mutated in place, with notifyDataSetChanged after each change
     * so the RecyclerView redraws.
     */
    private List<WheelItem> listName;
    private AdapterName adapterName;
    /**
     * Index of the wheel item the next spin lands on; every index is drawn equally often.
     */
    private int taget = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragNameBinding = FragNameBinding.inflate(inflater, container, false);
        init();
        action();
        return fragNameBinding.getRoot();
    }

    private void action() {
        // Sets a starting target before any spin. Each spin replaces it with a random index.
        fragNameBinding.lwv.setTarget(taget);
        fragNameBinding.lwv.setLuckyWheelReachTheTarget(new OnLuckyWheelReachTheTarget() {
            @Override
            public void onReachTarget(String item) {
                // Shows the landed item's text. It is also persisted so init can show it on the
                // next launch.
                fragNameBinding.txtTaget.setText(String.valueOf(item));
                MSharedPreferences.getInstance().setNameTaget(item);
            }
        });
        fragNameBinding.lwv.setOnRataionListener(new OnRotationListener() {
            @Override
            public void onStartRotarion() {
                // Random.nextInt(0) throws IllegalArgumentException, so no index is picked while
                // the wheel is empty.
                if (fragNameBinding.lwv.getItemSize() > 0) {
                    // nextInt(n) returns 0..n-1, one of the wheel's indexes.
                    taget = new Random().nextInt(fragNameBinding.lwv.getItemSize());
                    fragNameBinding.lwv.setTarget(taget);
                }
                // Disables the start button while the wheel turns. onFinishRotation enables it
                // again.
                fragNameBinding.start.setEnabled(false);
                // The listener's own work runs first, then the event is forwarded to the wheel
                // view.
                fragNameBinding.lwv.onStartRotarion();
            }

            @Override
            public void onFinishRotation() {
                fragNameBinding.start.setEnabled(true);
                fragNameBinding.lwv.onFinishRotation();
            }
        });
        fragNameBinding.start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragNameBinding.lwv.getItemSize() > 0) {
                    // Same pick as in onStartRotarion. Both spots have to change together to
                    // keep the targets consistent.
                    taget = new Random().nextInt(fragNameBinding.lwv.getItemSize())  ;
                    fragNameBinding.lwv.setTarget(taget);
                    // With 5 names, nextInt(5) gives 0..4, and that index is both set as target
                    // and rotated to.
                    fragNameBinding.lwv.rotateWheelTo(taget);
                }
            }
        });
        fragNameBinding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(fragNameBinding.getRoot().getContext());
                dialog.setContentView(R.layout.dialog_name_add);
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.background_conor);
                Button btnSave = dialog.findViewById(R.id.btnSave);
                Button btnHuy = dialog.findViewById(R.id.btnHuy);
                EditText edtText = dialog.findViewById(R.id.edtText);
                edtText.requestFocus();
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                btnSave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The entered text is checked with isEmpty only, so only an empty field is
                        // refused.
                        WheelItem wheelItem = new WheelItem(edtText.getText().toString());
                        if (!wheelItem.text.isEmpty()) {
                            // Goes through generateWheelItems so a duplicate is rejected by the
                            // wheel before reaching the list.
                            generateWheelItems(wheelItem);
                            edtText.setText("");
                            dialog.dismiss();
                        } else {
                            // The dialog stays open, so the user can correct the entry.
                            Toast.makeText(getContext(), "Empty name", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
                btnHuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Sizes the dialog the same way as the add dialogs elsewhere: two thirds of the
                // screen width, height capped at two thirds of the screen height.
                WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                int displayHeight = displayMetrics.heightPixels;
                layoutParams.width = displayMetrics.widthPixels * 2 / 3;
                int dialogHeight = layoutParams.height;
                int maxDialogHeight = displayHeight * 2 / 3;
                if (dialogHeight > maxDialogHeight) {
                    layoutParams.height = maxDialogHeight;
                }
                dialog.getWindow().setAttributes(layoutParams);
                dialog.show();
            }
        });
    }

    private void init() {
        // A fresh list each time the view is created, so the saved names are loaded into it below.
        listName = new ArrayList<>();
        adapterName = new AdapterName(listName, new Listener() {
            @Override
            public void OnDeletaName(WheelItem wheelItem) {
                // List.remove(Object) drops the first element equal to wheelItem, then the shorter
                // list is saved, redrawn and removed from the wheel.
                listName.remove(wheelItem);
                MSharedPreferences.getInstance().setListName(listName);
                adapterName.notifyDataSetChanged();
                fragNameBinding.lwv.delete(wheelItem);
            }

            @Override
            public void OnChangeThemeListener() {

            }

            @Override
            public void OnPuchaseSelectListener(PurchaseItem purchaseItem) {

            }
        });
        // Vertical linear layout, one name per row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        fragNameBinding.rcvName.setLayoutManager(linearLayoutManager);
        fragNameBinding.rcvName.setAdapter(adapterName);
        // Restores the last landed name saved by the reach-target callback.
        fragNameBinding.txtTaget.setText(String.valueOf(MSharedPreferences.getInstance().getNameTaget()));
        if (listName.size() == 0) {
            // Replays the saved names through generateWheelItems, so each passes the wheel's
            // duplicate check again.
            for (WheelItem name : MSharedPreferences.getInstance().getNameList()) {
                generateWheelItems(name);
            }
        }
        fragNameBinding.btnAdd.setBackgroundTintList(ColorUtils.getInstance().convertToColorStateList(MSharedPreferences.getInstance().getColorTheme()));
        fragNameBinding.start.setBackgroundTintList(ColorUtils.getInstance().convertToColorStateList(MSharedPreferences.getInstance().getColorTheme()));
        fragNameBinding.txtTaget.setSelected(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener stays registered, so after every layout pass the wheel gets the current
        // view width.
        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        fragNameBinding.lwv.setPadingText(view.getWidth());
                    }
                });
    }

    private void generateWheelItems(WheelItem name) {
        // The wheel gets a new WheelItem built from the text, while the list keeps the object
        // passed in.
        WheelItem item = new WheelItem(name.text);
        // A false return means the wheel refused the item. The toast reports a duplicate and
        // nothing else changes.
        if(!fragNameBinding.lwv.addWheelItems(item)){
            Toast.makeText(getContext(), "Dublicate", Toast.LENGTH_SHORT).show();
        }else {
            listName.add(name);
            adapterName.notifyDataSetChanged();
            // Saves the whole list after each successful add.
            MSharedPreferences.getInstance().setListName(listName);
        }
    }
}
