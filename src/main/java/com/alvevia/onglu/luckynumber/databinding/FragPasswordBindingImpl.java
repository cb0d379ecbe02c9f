/*
 * Creates the frag_password binding from a root view: mapBindings fills fifteen slots by view id
 * through sViewsWithIds, and the private constructor casts slots 1 to 14 to the field types in
 * declaration order.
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

public class FragPasswordBindingImpl extends FragPasswordBinding {
    /**
     * Fourteen entries, slots 1 to 14 with none repeated; adding a view means a new id here, a
     * higher count for mapBindings and a matching cast below.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardNumber, 1);
        sViewsWithIds.put(R.id.txtPassword, 2);
        sViewsWithIds.put(R.id.btnCopyPassword, 3);
        sViewsWithIds.put(R.id.txtLenght, 4);
        sViewsWithIds.put(R.id.imgLenght, 5);
        sViewsWithIds.put(R.id.symbols, 6);
        sViewsWithIds.put(R.id.imgSymbols, 7);
        sViewsWithIds.put(R.id.lower, 8);
        sViewsWithIds.put(R.id.imgLower, 9);
        sViewsWithIds.put(R.id.upper, 10);
        sViewsWithIds.put(R.id.imgUpper, 11);
        sViewsWithIds.put(R.id.digit, 12);
        sViewsWithIds.put(R.id.imgDigit, 13);
        sViewsWithIds.put(R.id.btnStart, 14);
    }

    public FragPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is one past the highest slot, 14, so slot 14, btnStart, still lies inside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private FragPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (TextView) bindings[2],
                (Button) bindings[3],
                (TextView) bindings[4],
                (ImageView) bindings[5],
                (LinearLayout) bindings[6],
                (ImageView) bindings[7],
                (LinearLayout) bindings[8],
                (ImageView) bindings[9],
                (LinearLayout) bindings[10],
                (ImageView) bindings[11],
                (LinearLayout) bindings[12],
                (ImageView) bindings[13],
                (Button) bindings[14]);
        // Tags the root so the binding can be found again from the view.
        setRootTag(root);
    }
}
