/*
 * Creates the frag_dice binding from a root view: mapBindings sorts the tree's views into seven
 * slots using sViewsWithIds, and the private constructor casts slots 1 to 6 to the field types.
 */
package com.alvevia.onglu.luckynumber.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alvevia.onglu.luckynumber.R;

public class FragDiceBindingImpl extends FragDiceBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardNumber, 1);
        sViewsWithIds.put(R.id.gridDice, 2);
        sViewsWithIds.put(R.id.txtSum, 3);
        sViewsWithIds.put(R.id.txtDigit, 4);
        sViewsWithIds.put(R.id.imgDigit, 5);
        sViewsWithIds.put(R.id.btnStart, 6);
    }

    public FragDiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is one more than the highest slot, 6, so every index the constructor reads
        // lies inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragDiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (GridView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (ImageView) bindings[5],
                (Button) bindings[6]);
        // Tags the root so this binding can be found again from the view.
        setRootTag(root);
    }
}
