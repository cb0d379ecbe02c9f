/*
 * Exposes the eight views of frag_date as public final fields, filled once by the implementation
 * class: the card, a large and a small number text, the minimum and maximum date texts with their
 * images, and the start button. inflate builds the layout through inflateInternal with the default
 * component.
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

public abstract class FragDateBinding extends LayoutBinding {
    @NonNull
    public final LinearLayout cardDate;

    @NonNull
    public final TextView txtNumber;

    @NonNull
    public final TextView txtNumberSmall;

    @NonNull
    public final TextView txtMinDate;

    @NonNull
    public final ImageView imgMinDate;

    @NonNull
    public final TextView txtMaxDate;

    @NonNull
    public final ImageView imgMaxDate;

    @NonNull
    public final Button btnStart;

    /**
     * The implementation passes slots 1 to 8 in exactly this order. The three TextView parameters
     * after the card are told apart only by position, so reordering them would assign the wrong
     * views without any error.
     */
    protected FragDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout cardDate,
            TextView txtNumber,
            TextView txtNumberSmall,
            TextView txtMinDate,
            ImageView imgMinDate,
            TextView txtMaxDate,
            ImageView imgMaxDate,
            Button btnStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardDate = cardDate;
        this.txtNumber = txtNumber;
        this.txtNumberSmall = txtNumberSmall;
        this.txtMinDate = txtMinDate;
        this.imgMinDate = imgMinDate;
        this.txtMaxDate = txtMaxDate;
        this.imgMaxDate = imgMaxDate;
        this.btnStart = btnStart;
    }

    @NonNull
    public static FragDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragDateBinding>inflateInternal(inflater, R.layout.frag_date, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
