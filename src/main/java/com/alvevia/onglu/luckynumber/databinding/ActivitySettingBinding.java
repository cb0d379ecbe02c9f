/*
 * Exposes the colour row, language row, purchase button and native ad template of activity_setting
 * as public final fields, filled once through the protected constructor. inflate builds the layout
 * through inflateInternal with the default component.
 */
package com.alvevia.onglu.luckynumber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import com.google.android.ads.nativetemplates.TemplateView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevia.onglu.luckynumber.R;

public abstract class ActivitySettingBinding extends LayoutBinding {
    @NonNull
    public final LinearLayout colors;

    @NonNull
    public final LinearLayout languages;

    @NonNull
    public final Button btnPurchase;

    @NonNull
    public final TemplateView templateView;

    /**
     * The parameter order matches the slot order the implementation casts, and that is what keeps
     * the two LinearLayout fields from being swapped.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout colors,
            LinearLayout languages,
            Button btnPurchase,
            TemplateView templateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colors = colors;
        this.languages = languages;
        this.btnPurchase = btnPurchase;
        this.templateView = templateView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
