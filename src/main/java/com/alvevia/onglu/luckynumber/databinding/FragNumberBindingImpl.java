/*
 * Creates the frag_number binding from a root view: mapBindings fills six slots by view id through
 * sViewsWithIds, and the private constructor casts slots 1 to 5 to the field types.
 */
package com.alvevia.onglu.luckynumber.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alvevia.onglu.luckynumber.R;

public class FragNumberBindingImpl extends FragNumberBinding {
    /**
     * Slots 1 to 5 must match the indexes cast below and stay under the count 6 given to
     * mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardNumber, 1);
        sViewsWithIds.put(R.id.txtNumber, 2);
        sViewsWithIds.put(R.id.txtDigit, 3);
        sViewsWithIds.put(R.id.imgDigit, 4);
        sViewsWithIds.put(R.id.btnStart, 5);
    }

    public FragNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (ImageView) bindings[4],
                (Button) bindings[5]);
        // Tags the root so the binding can be found again from the view.
        setRootTag(root);
    }
}
