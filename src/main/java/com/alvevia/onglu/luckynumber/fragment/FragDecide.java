/*
 * A yes/no decider: it shows the stored choice as "no" for 0 and "yes" otherwise, flickers between
 * the two on start, then draws and saves a new 0 or 1. init reads the saved choice and the theme
 * color from preferences, and action wires the start button. The animation runs as delayed posts
 * on one Handler, and onDetach clears it.
 */
package com.alvevia.onglu.luckynumber.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alvevia.onglu.luckynumber.R;
import com.alvevia.onglu.luckynumber.databinding.FragDecideBinding;
import com.alvevia.onglu.luckynumber.util.ColorUtils;
import com.alvevia.onglu.luckynumber.util.MSharedPreferences;

import java.util.Random;

public class FragDecide extends Fragment {


    private FragDecideBinding fragDecideBinding;
    private Handler handler = new Handler();

    private int bin;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragDecideBinding = FragDecideBinding.inflate(inflater, container, false);
        init();
        action();
        return fragDecideBinding.getRoot();
    }

    @Override
    public void onDetach() {
        handler.removeCallbacksAndMessages(null);
        super.onDetach();
    }

    private void init(){
        bin = MSharedPreferences.getInstance().getDecide();
        // Any nonzero stored value shows "yes".
        if( bin == 0)
            fragDecideBinding.txtBin.setText(getString(R.string.no));
        else
            fragDecideBinding.txtBin.setText(getString(R.string.yes));
        fragDecideBinding.txtBin.setSelected(true);
        updateColor(MSharedPreferences.getInstance().getColorTheme());
    }

    public void action(){
        fragDecideBinding.btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                starGenBin();
            }
        });
    }

    private void starGenBin(){
        // Ten flicker frames run at 0 to 90 ms: even indexes show "no" and odd ones show "yes".
        for(int i = 0; i < 10; i++){
            final int index = i;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // getString resolves resources through the attached context, and clearing the
                    // handler in onDetach stops pending frames from calling it afterwards.
                    if( index % 2 == 0 )
                        fragDecideBinding.txtBin.setText(getString(R.string.no));
                    else
                        fragDecideBinding.txtBin.setText(getString(R.string.yes));
                }
            }, 10*i);
        }
        // The final draw runs at 110 ms, after the last flicker at 90 ms. It uses the same mapping
        // as init (0 is no, 1 is yes) and saves the value before showing it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Random rd = new Random();
                int number = rd.nextInt(2);
                MSharedPreferences.getInstance().setDecide(number);
                if( number == 0 )
                    fragDecideBinding.txtBin.setText(getString(R.string.no));
                else
                    fragDecideBinding.txtBin.setText(getString(R.string.yes));
            }
        },110);


    }

    /**
     * The theme color tints the card and the button text, the same way the other fragments use it.
     */
    private void updateColor(int color){
        fragDecideBinding.cardDecide.setBackgroundTintList(ColorUtils.getInstance().convertToColorStateList(color));
        fragDecideBinding.btnStart.setTextColor(color);
    }

}
