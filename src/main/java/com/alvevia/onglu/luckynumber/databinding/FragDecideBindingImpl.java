/*
 * Builds the frag_decide binding from an inflated root view: mapBindings fills an array of four
 * slots by view id, and the private constructor casts slots 1 to 3 into the fields.
 */
package com.alvevia.onglu.luckynumber.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alvevia.onglu.luckynumber.R;

public class FragDecideBindingImpl extends FragDecideBinding {
    /**
     * Maps each view id to its slot in the array; every number must stay below the length 4 given
     * to mapBindings and match the index cast for that field.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardDecide, 1);
        sViewsWithIds.put(R.id.txtBin, 2);
        sViewsWithIds.put(R.id.btnStart, 3);
    }

    public FragDecideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragDecideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (TextView) bindings[2],
                (Button) bindings[3]);
        setRootTag(root);
    }
}
