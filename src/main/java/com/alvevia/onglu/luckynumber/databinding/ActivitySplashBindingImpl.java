/*
 * Binds activity_splash without an id map, so no views are pulled out of the tree. It only tags
 * the root.
 */
package com.alvevia.onglu.luckynumber.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {
    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and a null id map: mapBindings walks the tree but no view id is given a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
    }
}
