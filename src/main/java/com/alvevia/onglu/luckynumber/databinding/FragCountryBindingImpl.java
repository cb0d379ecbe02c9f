/*
 * Binds frag_country without an id map, so no views are taken from the tree. It only tags the
 * root.
 */
package com.alvevia.onglu.luckynumber.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragCountryBindingImpl extends FragCountryBinding {
    public FragCountryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id map, so the walk assigns no views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Makes the binding reachable from the root view.
        setRootTag(root);
    }
}
