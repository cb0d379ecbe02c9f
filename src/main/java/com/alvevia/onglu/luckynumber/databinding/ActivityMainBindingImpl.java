/*
 * Tells mapBindings which binding slot each view id of activity_main belongs to, and mapBindings
 * fills an array of slots from the inflated tree. The private constructor then casts each slot
 * into the matching field of ActivityMainBinding.
 */
package com.alvevia.onglu.luckynumber.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.google.android.gms.ads.AdView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alvevia.onglu.luckynumber.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    /**
     * Maps the four view ids to slots 1 to 4. Slot 0 is left out of this map.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu, 1);
        sViewsWithIds.put(R.id.btnSetting, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.adView, 4);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 covers slots 0 to 4. It must be larger than the highest slot in the
        // map, or that slot has no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Each cast has to match
        // the view type in the layout.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (Button) bindings[2],
                (FrameLayout) bindings[3],
                (AdView) bindings[4]);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
    }
}
