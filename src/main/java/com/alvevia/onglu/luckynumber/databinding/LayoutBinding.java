package com.alvevia.onglu.luckynumber.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * What the bindings of this app's layouts share: the layouts hold views only, with no variables or
 * expressions, so there is nothing to bind but the views themselves.
 */
public abstract class LayoutBinding extends ViewDataBinding {
    /**
     * Starts nonzero so hasPendingBindings is true before the first executeBindings; it is only
     * read or written under this object's lock.
     */
    private long mDirtyFlags = -1;

    protected LayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout declares variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound; subclasses pass 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
