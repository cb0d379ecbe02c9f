/*
 * Exposes the card, colour text, colour swatch view and start button of frag_color as public final
 * fields, filled once by the implementation class. viewColor is typed as a plain View, so only
 * View methods can be called on it without a cast.
 */
package com.alvevia.onglu.luckynumber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevia.onglu.luckynumber.R;

public abstract class FragColorBinding extends LayoutBinding {
    @NonNull
    public final LinearLayout cardColor;

    @NonNull
    public final TextView txtColor;

    @NonNull
    public final View viewColor;

    @NonNull
    public final Button btnStart;

    /**
     * The parameter order matches slots 1 to 4 in the implementation, and a mismatch would fail
     * the casts there.
     */
    protected FragColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout cardColor,
            TextView txtColor,
            View viewColor,
            Button btnStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardColor = cardColor;
        this.txtColor = txtColor;
        this.viewColor = viewColor;
        this.btnStart = btnStart;
    }

    @NonNull
    public static FragColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragColorBinding>inflateInternal(inflater, R.layout.frag_color, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
