/*
 * Creates the frag_name binding from a root view: mapBindings fills six slots through
 * sViewsWithIds, and the private constructor casts slots 1 to 5 to the field types, slot 2 to
 * LuckyWheelView.
 */
package com.alvevia.onglu.luckynumber.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alvevia.onglu.luckynumber.util.wheel.LuckyWheelView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alvevia.onglu.luckynumber.R;

public class FragNameBindingImpl extends FragNameBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTaget, 1);
        sViewsWithIds.put(R.id.lwv, 2);
        sViewsWithIds.put(R.id.start, 3);
        sViewsWithIds.put(R.id.btnAdd, 4);
        sViewsWithIds.put(R.id.rcvName, 5);
    }

    public FragNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is one past the highest slot, 5, which keeps every index read by the constructor
        // inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (LuckyWheelView) bindings[2],
                (Button) bindings[3],
                (Button) bindings[4],
                (RecyclerView) bindings[5]);
        // Tags the root so the binding can be found again from the view.
        setRootTag(root);
    }
}
