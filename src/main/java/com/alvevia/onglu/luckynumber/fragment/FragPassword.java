/*
 * Generates a random password from a chosen length and four character-category toggles, then lets
 * the user copy it to the clipboard. onCreateView inflates the binding, applies the theme color
 * and default flags, then wires the click handlers. The four boolean flags live in the fragment
 * and are read when Start calls MPassword's generator with the length parsed from txtLenght. The
 * length dialog writes its choice back into txtLenght, and that text is the only place the length
 * is kept.
 */
package com.alvevia.onglu.luckynumber.fragment;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.alvevia.onglu.luckynumber.R;
import com.alvevia.onglu.luckynumber.databinding.FragPasswordBinding;
import com.alvevia.onglu.luckynumber.util.ColorUtils;
import com.alvevia.onglu.luckynumber.util.MPassword;
import com.alvevia.onglu.luckynumber.util.MSharedPreferences;

public class FragPassword extends Fragment {
    private FragPasswordBinding fragPasswordBinding;
    /**
     * Category switches passed to the generator; init sets all four to true, and each tap flips
     * one and restyles its view.
     */
    private boolean symbols, lower, upper, digit;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated before init and action because both reach views through this binding;
        // attachToParent is false because the fragment returns the root from this method.
        fragPasswordBinding = FragPasswordBinding.inflate(inflater, container, false);
        init();
        action();
        return fragPasswordBinding.getRoot();
    }

    private void init() {
        // The theme color is read from stored preferences and applied once here, at view creation.
        updateColor(MSharedPreferences.getInstance().getColorTheme());
        // The flags are set in code, not read from the views, so the layout must start all four
        // options in their selected style to match.
        symbols = true;
        lower = true;
        upper = true;
        digit = true;
    }

    private void action() {
        // The length icon opens the picker dialog, and Start generates a password from the current
        // length and flags.
        fragPasswordBinding.imgLenght.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDigit();
            }
        });

        fragPasswordBinding.btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRandom();
            }
        });

        fragPasswordBinding.symbols.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four toggles follow this pattern: invert the flag, then show the filled
                // background and check icon when on, or the outlined background with the icon gone
                // when off.
                symbols = !symbols;
                if (symbols) {
                    fragPasswordBinding.symbols.setBackground(getResources().getDrawable(R.drawable.background_conor));
                    fragPasswordBinding.imgSymbols.setVisibility(View.VISIBLE);
                } else {
                    fragPasswordBinding.symbols.setBackground(getResources().getDrawable(R.drawable.background_connor_stroke_border));
                    fragPasswordBinding.imgSymbols.setVisibility(View.GONE);
                }
            }
        });

        fragPasswordBinding.lower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lower = !lower;
                if (lower) {
                    fragPasswordBinding.lower.setBackground(getResources().getDrawable(R.drawable.background_conor));
                    fragPasswordBinding.imgLower.setVisibility(View.VISIBLE);
                } else {
                    fragPasswordBinding.lower.setBackground(getResources().getDrawable(R.drawable.background_connor_stroke_border));
                    fragPasswordBinding.imgLower.setVisibility(View.GONE);
                }
            }
        });

        fragPasswordBinding.upper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upper = !upper;
                if (upper) {
                    fragPasswordBinding.upper.setBackground(getResources().getDrawable(R.drawable.background_conor));
                    fragPasswordBinding.imgUpper.setVisibility(View.VISIBLE);
                } else {
                    fragPasswordBinding.upper.setBackground(getResources().getDrawable(R.drawable.background_connor_stroke_border));
                    fragPasswordBinding.imgUpper.setVisibility(View.GONE);
                }
            }
        });

        fragPasswordBinding.digit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                digit = !digit;
                if (digit) {
                    fragPasswordBinding.digit.setBackground(getResources().getDrawable(R.drawable.background_conor));
                    fragPasswordBinding.imgDigit.setVisibility(View.VISIBLE);
                } else {
                    fragPasswordBinding.digit.setBackground(getResources().getDrawable(R.drawable.background_connor_stroke_border));
                    fragPasswordBinding.imgDigit.setVisibility(View.GONE);
                }
            }
        });

        fragPasswordBinding.btnCopyPassword.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Copies whatever txtPassword currently shows, labelled with the password string
                // resource, and echoes the same text in a short toast.
                Context context = fragPasswordBinding.getRoot().getContext();
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(getString(R.string.password), fragPasswordBinding.txtPassword.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(fragPasswordBinding.getRoot().getContext(), getString(R.string.copy) + " " + fragPasswordBinding.txtPassword.getText().toString() + " " + getString(R.string.toClipboard), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Tints cardNumber through a ColorStateList that maps checked and unchecked states to the same
     * color, and colors the Start button text.
     */
    private void updateColor(int color) {
        fragPasswordBinding.cardNumber.setBackgroundTintList(ColorUtils.getInstance().convertToColorStateList(color));
        fragPasswordBinding.btnStart.setTextColor(color);
    }

    /**
     * Example: txtLenght shows 12, so the picker opens at 12; choosing 20 and pressing OK writes
     * 20 back, and the next Start generates with length 20. Cancel leaves the text unchanged.
     */
    private void dialogDigit() {
        final NumberPicker picker = new NumberPicker(getContext());
        ColorUtils.getInstance().setNumberPickerTextColor(picker,getContext());
        // The range is 4 to 64 inclusive, so this dialog only ever writes a value in that range
        // into txtLenght.
        picker.setMinValue(4);
        picker.setMaxValue(64);
        try {
            // Seeds the picker from txtLenght; if this throws IndexOutOfBoundsException, the field
            // is reset to 4, the picker is set from it, and the exception is recorded to
            // Crashlytics.
            picker.setValue(Integer.valueOf(fragPasswordBinding.txtLenght.getText().toString()));
        } catch (IndexOutOfBoundsException e) {
            fragPasswordBinding.txtLenght.setText("4");
            picker.setValue(Integer.valueOf(fragPasswordBinding.txtLenght.getText().toString()));
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // The FrameLayout with centered wrap_content params keeps the picker at its natural size
        // in the middle of the dialog.
        FrameLayout layout = new FrameLayout(getContext());
        layout.addView(picker, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        new AlertDialog.Builder(getContext()).setView(layout).setPositiveButton(android.R.string.ok, (dialog, which) -> {
            fragPasswordBinding.txtLenght.setText(String.valueOf(picker.getValue()));
        }).setNegativeButton(android.R.string.cancel, null).show();
    }

    private void startRandom() {

        // The length is parsed from the text on each press, so it reflects the last dialog choice;
        // the flags are passed in symbols, lower, upper, digit order.
        fragPasswordBinding.txtPassword.setText(MPassword.getInstance().
                generateRandomString(Integer.parseInt(fragPasswordBinding.txtLenght.getText().toString()),symbols,lower,upper,digit));
        // The copy button is made visible here, once a password has been generated.
        fragPasswordBinding.btnCopyPassword.setVisibility(View.VISIBLE);
    }
}
