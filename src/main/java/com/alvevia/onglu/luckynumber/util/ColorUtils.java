/*
 * Lazily created singleton holding theme color helpers. One routine paints a NumberPicker's wheel
 * and text in the stored theme color at size 90, using reflection below Android 10 and the public
 * setters from Android 10 on; the other wraps one color into a ColorStateList for tints.
 */
package com.alvevia.onglu.luckynumber.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.reflect.Field;

public class ColorUtils {
    private static ColorUtils instance;

    public static ColorUtils getInstance() {
        if (instance == null) {
            instance = new ColorUtils();
        }
        return instance;
    }
    public static void setNumberPickerTextColor(NumberPicker numberPicker, Context context)
      {
        int color = MSharedPreferences.getInstance().getColorTheme();
        // Below API 29 NumberPicker has no public text color setter, so the private
        // mSelectorWheelPaint is reached by reflection to color the wheel's drawn numbers.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
            try {
                Field selectorWheelPaintField = numberPicker.getClass().getDeclaredField("mSelectorWheelPaint");
                selectorWheelPaintField.setAccessible(true);
                ((Paint)selectorWheelPaintField.get(numberPicker)).setColor(color);
                ((Paint)selectorWheelPaintField.get(numberPicker)).setTextSize(90);

            }
            catch (NoSuchFieldException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            catch (IllegalAccessException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            catch (IllegalArgumentException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            // Runs even if reflection failed: the child EditText shows the current value, so
            // coloring it keeps the center text in the theme color, and invalidate then redraws
            // the wheel with the changed paint.
            final int count = numberPicker.getChildCount();
            for(int i = 0; i < count; i++){
                View child = numberPicker.getChildAt(i);
                if(child instanceof EditText)
                    ((EditText)child).setTextColor(color);
            }
            numberPicker.invalidate();
        }else{
            // Paint.setTextSize and NumberPicker.setTextSize both take pixels, so 90 is a pixel
            // size on both branches.
            numberPicker.setTextColor(color);
            numberPicker.setTextSize(90);
        }

    }
    public ColorStateList convertToColorStateList(int color) {
        ColorStateList colorStateList;
        // Two state rows, enabled-and-unchecked and checked, both map to the same color, so the
        // tint does not change with checked state.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled,-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        };

        int[] colors = new int[]{
                color,
                color
        };

        colorStateList = new ColorStateList(states, colors);
        return colorStateList;
    }
}
