/*
 * Holds typed references to the five views of the frag_number layout, a card, two text views, an
 * image and a start button, and inflates that layout; LayoutBinding supplies the rebinding, which
 * has nothing to bind.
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

public abstract class FragNumberBinding extends LayoutBinding {
    @NonNull
    public final LinearLayout cardNumber;

    @NonNull
    public final TextView txtNumber;

    @NonNull
    public final TextView txtDigit;

    @NonNull
    public final ImageView imgDigit;

    @NonNull
    public final Button btnStart;

    /**
     * FragNumberBindingImpl passes these in slot order 1 to 5; txtNumber and txtDigit are both
     * TextViews, so only that order keeps them apart.
     */
    protected FragNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout cardNumber,
            TextView txtNumber,
            TextView txtDigit,
            ImageView imgDigit,
            Button btnStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardNumber = cardNumber;
        this.txtNumber = txtNumber;
        this.txtDigit = txtDigit;
        this.imgDigit = imgDigit;
        this.btnStart = btnStart;
    }

    @NonNull
    public static FragNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates frag_number under root, attaching only when attachToRoot is true.
        return ViewDataBinding.<FragNumberBinding>inflateInternal(inflater, R.layout.frag_number, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
