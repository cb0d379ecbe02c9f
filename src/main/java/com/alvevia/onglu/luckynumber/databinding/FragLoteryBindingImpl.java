/*
 * Creates the frag_lotery binding from a root view: mapBindings fills ten slots by view id through
 * sViewsWithIds, and the private constructor casts slots 1 to 9, in that order, to the field
 * types.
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

public class FragLoteryBindingImpl extends FragLoteryBinding {
    /**
     * Each entry pairs a layout id with a slot; slots run 1 to 9 with none repeated, and each must
     * match the index cast for its field below.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardLotery, 1);
        sViewsWithIds.put(R.id.txtNumber, 2);
        sViewsWithIds.put(R.id.txtDigit, 3);
        sViewsWithIds.put(R.id.imgDigit, 4);
        sViewsWithIds.put(R.id.txtFrom, 5);
        sViewsWithIds.put(R.id.imgFrom, 6);
        sViewsWithIds.put(R.id.txtTo, 7);
        sViewsWithIds.put(R.id.imgTo, 8);
        sViewsWithIds.put(R.id.btnStart, 9);
    }

    public FragLoteryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragLoteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (ImageView) bindings[4],
                (TextView) bindings[5],
                (ImageView) bindings[6],
                (TextView) bindings[7],
                (ImageView) bindings[8],
                (Button) bindings[9]);
        // Tags the root so the binding can be looked up again from the view.
        setRootTag(root);
    }
}
