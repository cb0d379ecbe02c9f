/*
 * Holds typed references to the nine views of the frag_lotery layout, including three text and
 * image pairs for digit, from and to, and inflates the layout; LayoutBinding handles rebinding,
 * which has nothing to bind.
 */
package com.alvevia.onglu.luckynumber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevia.onglu.luckynumber.R;

public abstract class FragLoteryBinding extends LayoutBinding {
    @NonNull
    public final LinearLayout cardLotery;

    @NonNull
    public final TextView txtNumber;

    @NonNull
    public final TextView txtDigit;

    @NonNull
    public final ImageView imgDigit;

    @NonNull
    public final TextView txtFrom;

    @NonNull
    public final ImageView imgFrom;

    @NonNull
    public final TextView txtTo;

    @NonNull
    public final ImageView imgTo;

    @NonNull
    public final Button btnStart;

    /**
     * FragLoteryBindingImpl passes these in its slot order 1 to 9; four TextViews and three
     * ImageViews share types, so only the slot order keeps each field on its own view: txtFrom
     * reads slot 5 and txtTo slot 7, and swapping them would still compile.
     */
    protected FragLoteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout cardLotery,
            TextView txtNumber,
            TextView txtDigit,
            ImageView imgDigit,
            TextView txtFrom,
            ImageView imgFrom,
            TextView txtTo,
            ImageView imgTo,
            Button btnStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLotery = cardLotery;
        this.txtNumber = txtNumber;
        this.txtDigit = txtDigit;
        this.imgDigit = imgDigit;
        this.txtFrom = txtFrom;
        this.imgFrom = imgFrom;
        this.txtTo = txtTo;
        this.imgTo = imgTo;
        this.btnStart = btnStart;
    }

    @NonNull
    public static FragLoteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates frag_lotery under root, attaching only when attachToRoot is true.
        return ViewDataBinding.<FragLoteryBinding>inflateInternal(inflater, R.layout.frag_lotery, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
