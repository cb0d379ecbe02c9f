/*
 * Shows a stored random color as hex text beside a tinted swatch, and on start cycles through
 * twenty random colors before keeping the last one. init formats the saved int as six hex digits
 * and parses that text back to tint the swatch, and every animation frame repeats the same
 * format-then-parse step. The frames are delayed posts on one Handler that onDetach clears, and
 * only the final frame writes to preferences.
 */
package com.alvevia.onglu.luckynumber.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alvevia.onglu.luckynumber.databinding.FragColorBinding;
import com.alvevia.onglu.luckynumber.util.ColorUtils;
import com.alvevia.onglu.luckynumber.util.MSharedPreferences;

import java.util.Random;

public class FragColor extends Fragment {


    private FragColorBinding fragColorBinding;
    private Handler handler = new Handler();

    private int color;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragColorBinding = FragColorBinding.inflate(inflater,container,false);
        init();
        action();
        return fragColorBinding.getRoot();
    }

    @Override
    public void onDetach() {
        handler.removeCallbacksAndMessages(null);
        super.onDetach();
    }

    private void init(){
        color = MSharedPreferences.getInstance().getColor();
        // Masking with 0xFFFFFF drops the alpha byte, and %06X pads to six upper-case digits, so
        // 0xFF00A0B1 prints as #00A0B1.
        fragColorBinding.txtColor.setText(String.format("#%06X", (0xFFFFFF & color)));
        // Color.parseColor on a six-digit string sets alpha to FF, so the swatch is fully opaque
        // whatever alpha the stored int carried.
        fragColorBinding.viewColor.setBackgroundTintList(ColorUtils.getInstance().convertToColorStateList(Color.parseColor(fragColorBinding.txtColor.getText().toString())));
        updateColor(MSharedPreferences.getInstance().getColorTheme());
    }

    private void updateColor(int color){
        fragColorBinding.cardColor.setBackgroundTintList(ColorUtils.getInstance().convertToColorStateList(color));
        fragColorBinding.btnStart.setTextColor(color);
    }

    public void action(){
        fragColorBinding.btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRandom();
            }
        });
    }

    private void startRandom(){
        // There are twenty frames, at 0, 10, … 190 ms, and each one draws a fresh color and shows
        // it.
        for(int i = 0; i < 20; i++){
            final int index = i;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int c = genColor();
                    fragColorBinding.txtColor.setText(String.format("#%06X", (0xFFFFFF & c)));
                    fragColorBinding.viewColor.setBackgroundTintList(ColorUtils.getInstance().convertToColorStateList(Color.parseColor(fragColorBinding.txtColor.getText().toString())));
                    // Only the last frame, at 190 ms, saves its color, so the stored value matches
                    // what stays shown; if the fragment detaches first, the pending frames are
                    // removed and nothing is saved.
                    if(index == 19){
                        MSharedPreferences.getInstance().setColor(c);
                    }
                }
            },10*i);
        }

    }

    private int genColor(){
        Random rd = new Random();
        // The bound is exclusive, so results span 0x000000 to 0xFFFFFF, pure white included.
        return rd.nextInt(16777216);
    }
}
