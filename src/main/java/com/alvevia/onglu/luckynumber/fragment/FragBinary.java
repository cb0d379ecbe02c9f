/*
 * A fragment that shows a stored 0 or 1 and, when the start button is pressed, flickers between 0
 * and 1 before settling on a new random bit, which it saves. onCreateView inflates the binding
 * first, because init and action both read views from it. init then loads the saved bit and the
 * theme color from the preferences singleton, and action wires the button. Each animation step is
 * a delayed post on one Handler, and onDetach drops any steps still pending.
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

import com.alvevia.onglu.luckynumber.databinding.FragBinaryBinding;
import com.alvevia.onglu.luckynumber.util.ColorUtils;
import com.alvevia.onglu.luckynumber.util.MSharedPreferences;

import java.util.Random;

public class FragBinary extends Fragment {


    private FragBinaryBinding fragBinaryBinding;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment, so every
     * posted step runs on that thread.
     */
    private Handler handler = new Handler();

    private int bin;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragBinaryBinding = FragBinaryBinding.inflate(inflater, container, false);
        init();
        action();
        return fragBinaryBinding.getRoot();
    }

    @Override
    public void onDetach() {
        // A null token removes every pending callback and message on this handler, including a
        // final draw that has not run yet.
        handler.removeCallbacksAndMessages(null);
        super.onDetach();
    }

    private void init(){
        bin = MSharedPreferences.getInstance().getBin();
        fragBinaryBinding.txtBin.setText(String.valueOf(bin));
        updateColor(MSharedPreferences.getInstance().getColorTheme());
    }

    public void action(){
        fragBinaryBinding.btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                starGenBin();
            }
        });
    }

    private void starGenBin(){
        // Ten flicker frames are posted at 0, 10, … 90 ms and alternate by index parity: 0, 1, 0,
        // 1 and so on.
        for(int i = 0; i < 10; i++){
            // The loop counter is copied into a final local so the anonymous Runnable can capture
            // its value for that frame.
            final int index = i;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    fragBinaryBinding.txtBin.setText(String.valueOf(index%2));
                }
            }, 10*i);
        }
        // The real draw runs at 110 ms, after the last flicker frame at 90 ms, so the saved bit is
        // the one left on screen; nextInt(2) yields only 0 or 1.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Random rd = new Random();
                int number = rd.nextInt(2);
                MSharedPreferences.getInstance().setBin(number);
                fragBinaryBinding.txtBin.setText(String.valueOf(number));
            }
        },110);


    }

    private void updateColor(int color){
        fragBinaryBinding.cardBinary.setBackgroundTintList(ColorUtils.getInstance().convertToColorStateList(color));
        fragBinaryBinding.btnStart.setTextColor(color);
    }

}
