/*
 * Holds typed references to the fourteen views of the frag_password layout and inflates that
 * layout. Four LinearLayout rows, symbols, lower, upper and digit, each come with an ImageView,
 * and txtLenght pairs with imgLenght; LayoutBinding supplies the rebinding, which has nothing to
 * bind.
 */
package com.alvevia.onglu.luckynumber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvevia.onglu.luckynumber.R;

public abstract class FragPasswordBinding extends LayoutBinding {
    @NonNull
    public final LinearLayout cardNumber;

    @NonNull
    public final TextView txtPassword;

    @NonNull
    public final Button btnCopyPassword;

    @NonNull
    public final TextView txtLenght;

    @NonNull
    public final ImageView imgLenght;

    @NonNull
    public final LinearLayout symbols;

    @NonNull
    public final ImageView imgSymbols;

    @NonNull
    public final LinearLayout lower;

    @NonNull
    public final ImageView imgLower;

    @NonNull
    public final LinearLayout upper;

    @NonNull
    public final ImageView imgUpper;

    @NonNull
    public final LinearLayout digit;

    @NonNull
    public final ImageView imgDigit;

    @NonNull
    public final Button btnStart;

    /**
     * FragPasswordBindingImpl passes these in slot order 1 to 14. Five LinearLayouts, five
     * ImageViews, two TextViews and two Buttons share types, so the order alone keeps each field
     * on its own view: symbols reads slot 6 and imgSymbols slot 7, and moving either would still
     * compile.
     */
    protected FragPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout cardNumber,
            TextView txtPassword,
            Button btnCopyPassword,
            TextView txtLenght,
            ImageView imgLenght,
            LinearLayout symbols,
            ImageView imgSymbols,
            LinearLayout lower,
            ImageView imgLower,
            LinearLayout upper,
            ImageView imgUpper,
            LinearLayout digit,
            ImageView imgDigit,
            Button btnStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardNumber = cardNumber;
        this.txtPassword = txtPassword;
        this.btnCopyPassword = btnCopyPassword;
        this.txtLenght = txtLenght;
        this.imgLenght = imgLenght;
        this.symbols = symbols;
        this.imgSymbols = imgSymbols;
        this.lower = lower;
        this.imgLower = imgLower;
        this.upper = upper;
        this.imgUpper = imgUpper;
        this.digit = digit;
        this.imgDigit = imgDigit;
        this.btnStart = btnStart;
    }

    @NonNull
    public static FragPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates frag_password under root, adding the views to it only when attachToRoot is
        // true, with the default binding component.
        return ViewDataBinding.<FragPasswordBinding>inflateInternal(inflater, R.layout.frag_password, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
