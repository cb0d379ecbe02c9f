/*
 * Exposes the four views of activity_main that carry ids as public final fields, filled once
 * through the protected constructor by the implementation class. inflate builds the layout through
 * the data-binding library's inflateInternal with the default component, attaching it to root only
 * when attachToRoot is true.
 */
package com.alvevia.onglu.luckynumber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.google.android.gms.ads.AdView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevia.onglu.luckynumber.R;

public abstract class ActivityMainBinding extends LayoutBinding {
    @NonNull
    public final LinearLayout menu;

    @NonNull
    public final Button btnSetting;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final AdView adView;

    /**
     * The parameters come in the same order the implementation casts its binding slots, so
     * swapping two of them would assign the wrong view or fail the cast.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout menu,
            Button btnSetting,
            FrameLayout container,
            AdView adView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menu = menu;
        this.btnSetting = btnSetting;
        this.container = container;
        this.adView = adView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
