/*
 * Gives typed access to the card, text and start button of the frag_decide layout and inflates
 * that layout; rebinding and dirty tracking come from LayoutBinding, as the layout binds no
 * variables.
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

public abstract class FragDecideBinding extends LayoutBinding {
    @NonNull
    public final LinearLayout cardDecide;

    @NonNull
    public final TextView txtBin;

    @NonNull
    public final Button btnStart;

    /**
     * FragDecideBindingImpl calls this with views already cast from its binding array, passing 0
     * as _localFieldCount since no observable fields are watched.
     */
    protected FragDecideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout cardDecide,
            TextView txtBin,
            Button btnStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardDecide = cardDecide;
        this.txtBin = txtBin;
        this.btnStart = btnStart;
    }

    @NonNull
    public static FragDecideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which may be null.
        return ViewDataBinding.<FragDecideBinding>inflateInternal(inflater, R.layout.frag_decide, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
