/*
 * Gives mapBindings a slot for each view id of activity_setting, then casts the filled slots into
 * ActivitySettingBinding's fields. colors and languages are both LinearLayout, so only their slot
 * numbers keep them apart.
 */
package com.alvevia.onglu.luckynumber.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import com.google.android.ads.nativetemplates.TemplateView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.alvevia.onglu.luckynumber.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the ids to slots 1 to 4, in the same order the constructor reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colors, 1);
        sViewsWithIds.put(R.id.languages, 2);
        sViewsWithIds.put(R.id.btnPurchase, 3);
        sViewsWithIds.put(R.id.templateView, 4);
    }

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 holds slots 0 to 4, and slot 0 is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[2],
                (Button) bindings[3],
                (TemplateView) bindings[4]);
        // Tags the root with this binding so it can be looked up from the view.
        setRootTag(root);
    }
}
