/*
 * Holds typed references to the frag_name layout's views, among them a LuckyWheelView and a
 * RecyclerView, and inflates that layout; LayoutBinding handles rebinding, which binds nothing.
 */
package com.alvevia.onglu.luckynumber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alvevia.onglu.luckynumber.util.wheel.LuckyWheelView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevia.onglu.luckynumber.R;

public abstract class FragNameBinding extends LayoutBinding {
    @NonNull
    public final TextView txtTaget;

    @NonNull
    public final LuckyWheelView lwv;

    @NonNull
    public final Button start;

    @NonNull
    public final Button btnAdd;

    @NonNull
    public final RecyclerView rcvName;

    /**
     * FragNameBindingImpl passes these in slot order 1 to 5; start and btnAdd are both Buttons, so
     * swapping their slots would compile but wire each field to the other button.
     */
    protected FragNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView txtTaget,
            LuckyWheelView lwv,
            Button start,
            Button btnAdd,
            RecyclerView rcvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtTaget = txtTaget;
        this.lwv = lwv;
        this.start = start;
        this.btnAdd = btnAdd;
        this.rcvName = rcvName;
    }

    @NonNull
    public static FragNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates frag_name under root, adding the views to it only when attachToRoot is true.
        return ViewDataBinding.<FragNameBinding>inflateInternal(inflater, R.layout.frag_name, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
