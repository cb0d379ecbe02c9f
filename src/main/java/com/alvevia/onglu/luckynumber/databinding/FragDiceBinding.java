/*
 * Holds typed references to the six views of the frag_dice layout, among them a grid and two text
 * fields, and inflates that layout; LayoutBinding supplies the rebinding, which has no variables
 * to bind.
 */
package com.alvevia.onglu.luckynumber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevia.onglu.luckynumber.R;

public abstract class FragDiceBinding extends LayoutBinding {
    @NonNull
    public final LinearLayout cardNumber;

    @NonNull
    public final GridView gridDice;

    @NonNull
    public final TextView txtSum;

    @NonNull
    public final TextView txtDigit;

    @NonNull
    public final ImageView imgDigit;

    @NonNull
    public final Button btnStart;

    /**
     * Parameters arrive in the slot order of FragDiceBindingImpl; txtSum and txtDigit share the
     * TextView type, so swapping their slots would compile yet put each field on the other view.
     */
    protected FragDiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout cardNumber,
            GridView gridDice,
            TextView txtSum,
            TextView txtDigit,
            ImageView imgDigit,
            Button btnStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardNumber = cardNumber;
        this.gridDice = gridDice;
        this.txtSum = txtSum;
        this.txtDigit = txtDigit;
        this.imgDigit = imgDigit;
        this.btnStart = btnStart;
    }

    @NonNull
    public static FragDiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates frag_dice under root, adding the views to it only when attachToRoot is true.
        return ViewDataBinding.<FragDiceBinding>inflateInternal(inflater, R.layout.frag_dice, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
