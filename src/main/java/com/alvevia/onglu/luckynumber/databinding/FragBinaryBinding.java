/*
 * Exposes the card, text and start button of frag_binary as public final fields, filled once by
 * the implementation class. inflate builds the layout through inflateInternal with the default
 * component.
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

public abstract class FragBinaryBinding extends LayoutBinding {
    @NonNull
    public final LinearLayout cardBinary;

    @NonNull
    public final TextView txtBin;

    @NonNull
    public final Button btnStart;

    /**
     * The implementation passes slots 1 to 3 in this parameter order, and each one has to match
     * its field's type.
     */
    protected FragBinaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout cardBinary,
            TextView txtBin,
            Button btnStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBinary = cardBinary;
        this.txtBin = txtBin;
        this.btnStart = btnStart;
    }

    @NonNull
    public static FragBinaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragBinaryBinding>inflateInternal(inflater, R.layout.frag_binary, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
