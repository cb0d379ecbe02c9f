/*
 * A binding for frag_country with no view fields. It carries only the root, and inflate builds the
 * layout through inflateInternal with the default component.
 */
package com.alvevia.onglu.luckynumber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevia.onglu.luckynumber.R;

public abstract class FragCountryBinding extends LayoutBinding {
    protected FragCountryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragCountryBinding>inflateInternal(inflater, R.layout.frag_country, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
