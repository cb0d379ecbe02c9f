/*
 * Assigns slots 1 to 8 to the view ids of frag_date, lets mapBindings fill them from the inflated
 * tree, and casts each slot into FragDateBinding's fields. The casts must match both the view
 * types in the layout and the parent constructor's parameter order.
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

public class FragDateBindingImpl extends FragDateBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids take slots 1 to 8, following the order of the parent's fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardDate, 1);
        sViewsWithIds.put(R.id.txtNumber, 2);
        sViewsWithIds.put(R.id.txtNumberSmall, 3);
        sViewsWithIds.put(R.id.txtMinDate, 4);
        sViewsWithIds.put(R.id.imgMinDate, 5);
        sViewsWithIds.put(R.id.txtMaxDate, 6);
        sViewsWithIds.put(R.id.imgMaxDate, 7);
        sViewsWithIds.put(R.id.btnStart, 8);
    }

    public FragDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers slots 0 to 8. Adding a view means raising this count along with
        // the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3, 4 and 6 are all TextView, so their positions here have to line up with the
        // parent's parameters.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (ImageView) bindings[5],
                (TextView) bindings[6],
                (ImageView) bindings[7],
                (Button) bindings[8]);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
    }
}
