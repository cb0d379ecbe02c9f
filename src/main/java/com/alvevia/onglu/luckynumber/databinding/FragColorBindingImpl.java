/*
 * Assigns slots to the four view ids of frag_color, lets mapBindings fill them, and casts each
 * into FragColorBinding's fields. Slot 3 is cast only to View, so any view type in the layout fits
 * it.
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

public class FragColorBindingImpl extends FragColorBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids take slots 1 to 4, in constructor order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardColor, 1);
        sViewsWithIds.put(R.id.txtColor, 2);
        sViewsWithIds.put(R.id.viewColor, 3);
        sViewsWithIds.put(R.id.btnStart, 4);
    }

    public FragColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 holds slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (TextView) bindings[2],
                (View) bindings[3],
                (Button) bindings[4]);
        // Tags the root with this binding.
        setRootTag(root);
    }
}
