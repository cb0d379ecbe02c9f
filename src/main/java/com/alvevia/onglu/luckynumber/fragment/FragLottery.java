/*
 * Draws a set of distinct random numbers from a range the user edits, shows a short animation
 * first, and saves the settings and the result. init loads the saved Lotery from
 * MSharedPreferences and shows its count, bounds and last number. The three edit icons open
 * dialogDigit, which writes typed values into both the views and the in-memory lotery. The start
 * button widens the range when from + digit reaches to, then startLotery posts timed placeholder
 * updates on the shared handler, followed by a final step that calls genLotery and persists
 * lotery. onDetach clears the handler so no posted step outlives the fragment.
 */
package com.alvevia.onglu.luckynumber.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.alvevia.onglu.luckynumber.R;
import com.alvevia.onglu.luckynumber.databinding.FragLoteryBinding;
import com.alvevia.onglu.luckynumber.model.Lotery;
import com.alvevia.onglu.luckynumber.util.ColorUtils;
import com.alvevia.onglu.luckynumber.util.MSharedPreferences;

public class FragLottery extends Fragment {
    private FragLoteryBinding fragLoteryBinding;
    /**
     * Holds every runnable startLotery posts, so onDetach can cancel them all with one call.
     */
    private Handler handler = new Handler();
    /**
     * Loaded in init and changed in place by the dialogs and the start check, but written back to
     * preferences only in startLotery's final step.
     */
    private Lotery lotery;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        fragLoteryBinding = FragLoteryBinding.inflate(inflater, container, false);
        // init must run before action and after inflation, since both read the binding and the
        // start listener reads lotery.
        init();
        action();
        return fragLoteryBinding.getRoot();
    }

    private void init() {
        lotery = MSharedPreferences.getInstance().getLotery();
        fragLoteryBinding.txtDigit.setText(String.valueOf(lotery.getDigit()));
        fragLoteryBinding.txtFrom.setText(String.valueOf(lotery.getFrom()));
        fragLoteryBinding.txtTo.setText(String.valueOf(lotery.getTo()));
        fragLoteryBinding.txtNumber.setText(String.valueOf(lotery.getNumber()));
        updateColor(MSharedPreferences.getInstance().getColorTheme());
    }

    private void updateColor(int colorTheme) {
        // The theme color is an int, converted to a ColorStateList because a background tint takes
        // one.
        fragLoteryBinding.cardLotery.setBackgroundTintList(ColorUtils.getInstance().convertToColorStateList(colorTheme));
        fragLoteryBinding.btnStart.setTextColor(colorTheme);
    }

    private void action() {
        fragLoteryBinding.imgDigit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDigit(0);
            }
        });
        fragLoteryBinding.imgFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDigit(1);
            }
        });
        fragLoteryBinding.imgTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogDigit(2);
            }
        });
        fragLoteryBinding.btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fires on equality too. For example from = 1, digit = 6 and to = 7 give 7 >= 7,
                // so to becomes 8.
                if (lotery.getFrom() + lotery.getDigit() >= lotery.getTo()) {
                    Toast.makeText(getContext(), "from + digit > to", Toast.LENGTH_SHORT).show();
                    // Otherwise to is pinned at Long.MAX_VALUE and from is moved down to digit + 1
                    // below it.
                    if (lotery.getTo() + lotery.getDigit() + 1 < Long.MAX_VALUE) {
                        lotery.setTo(lotery.getFrom() + lotery.getDigit() + 1);
                    } else {
                        lotery.setTo(Long.MAX_VALUE);
                        lotery.setFrom(lotery.getTo() - lotery.getDigit() - 1);
                    }
                    // Both bounds may have changed, so both views are refreshed before the draw
                    // starts.
                    fragLoteryBinding.txtFrom.setText(String.valueOf(lotery.getFrom()));
                    fragLoteryBinding.txtTo.setText(String.valueOf(lotery.getTo()));
                }
                // Only posts delayed work, so it returns at once and the next line still runs
                // first.
                startLotery();
                // This draw is shown but not stored. The stored number comes from startLotery's
                // final step.
                fragLoteryBinding.txtNumber.setText(genLotery(lotery.getFrom(), lotery.getTo(), Math.toIntExact(lotery.getDigit())));
            }
        });

    }

    @Override
    public void onDetach() {
        // A null token removes every pending callback and message, so no posted runnable touches
        // the binding after detach.
        handler.removeCallbacksAndMessages(null);
        super.onDetach();
    }

    private void startLotery() {
        // Sixteen fixed strings, each shown for 10 ms before the real result replaces them.
        String[] dataString = {"26 43 14 17 14 35", "20 18 16 33 12 73", "37 14 36 37 33 13", "44 30 23 14 21 17", "26 43 14 17 14 35", "20 85 16 33 12 67", "37 77 36 37 83 13", "94 30 23 81 21 17",
                "26 43 14 17 14 35", "20 18 16 33 12 73", "37 14 36 37 33 13", "44 30 23 14 21 17", "26 43 14 17 14 35", "20 85 16 33 12 67", "37 77 36 37 83 13", "94 30 23 81 21 17"};
        // Flash placeholder values before showing the real result
        for (int i = 0; i < dataString.length; i++) {
            // The loop variable is not effectively final, so a final copy is captured for the
            // runnable.
            final int finalI = i;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    fragLoteryBinding.txtNumber.setText(dataString[finalI]);
                }
            }, 10 * i);
        }
        // Runs at 170 ms, after the last placeholder at 150 ms, so the result is never
        // overwritten.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                lotery.setNumber(genLotery(lotery.getFrom(), lotery.getTo(), Math.toIntExact(lotery.getDigit())));
                // Persists the bounds and count as well as the new number, including any widening
                // from the start check.
                MSharedPreferences.getInstance().setLotery(lotery);
                fragLoteryBinding.txtNumber.setText(String.valueOf(lotery.getNumber()));
            }
        }, 170);
    }

    /**
     * Picks digit distinct values in [from, to) and joins them with ", ". Values below 10 get a
     * leading zero, so 7 becomes "07"; negative numbers get none.
     */
    private String genLotery(long from, long to, int digit) {
        // Records each accepted value so isDuplicate can reject a repeat in later iterations.
        long[] arrayNumber = new long[digit];
        String result = "";
        for (int i = 0; i < digit; i++) {
            long number;
            do {
                // Rounding down, so a negative from is drawn too and to itself never is. For example
                // from = 1 and to = 50 give 1..49. A range narrower than digit would make this loop
                // retry forever, and the start check widens the range first to prevent that.
                number = (long) Math.floor(from + (to - from) * Math.random());
            } while (isDuplicate(number, i, arrayNumber));
            // Stored only after the do-while accepts it, so slot i holds the i-th distinct value.
            arrayNumber[i] = number;
            if (number >= 0 && number < 10) {
                result += "0" + number;
            } else {
                result += number;
            }
            // Adds the separator between entries only, so digit = 3 could give "07, 23, 41" and
            // digit = 0 gives "".
            if (i < digit - 1) {
                result += ", ";
            }
        }
        return result;
    }

    /**
     * number is the candidate value and count is how many slots, those already drawn, to scan.
     */
    private boolean isDuplicate(long number, long count, long[] arrayNumber) {
        // Scans only the filled slots. With count 0 nothing is checked and the first draw is
        // always accepted.
        for (int i = 0; i < count; i++) {
            if (number == arrayNumber[i]) {
                return true;
            }
        }
        return false;
    }

    /**
     * field selects what to edit: 0 is digit, 1 is from, 2 is to.
     */
    private void dialogDigit(int field) {
        // The dialog takes the root view's context, so it themes and attaches like the fragment's
        // own views.
        final Dialog dialog = new Dialog(fragLoteryBinding.getRoot().getContext());
        dialog.setContentView(R.layout.dialog_number);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.background_conor);
        Button btnSave = dialog.findViewById(R.id.btnSave);
        Button btnHuy = dialog.findViewById(R.id.btnHuy);
        EditText edtText = dialog.findViewById(R.id.edtText);
        // Prefills from the text shown, not from lotery, so the user edits what they see.
        if (field == 0) {
            edtText.setText(fragLoteryBinding.txtDigit.getText().toString());
        } else if (field == 1) {
            edtText.setText(fragLoteryBinding.txtFrom.getText().toString());
        } else if (field == 2) {
            edtText.setText(fragLoteryBinding.txtTo.getText().toString());
        }
        edtText.requestFocus();
        // Asks the window to show the soft keyboard as soon as the dialog opens.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long value;
                String text = edtText.getText().toString();
                try {
                    // Empty or non-numeric text, and numbers outside the long range, make
                    // parseLong throw NumberFormatException.
                    value = Long.parseLong(text);
                } catch (NumberFormatException e) {
                    // The text is replaced too, so the view shows the stored value, and empty
                    // input ends up as Long.MAX_VALUE.
                    value = Long.MAX_VALUE;
                    text = String.valueOf(Long.MAX_VALUE);
                } catch (Exception e) {
                    value = 0;
                    // Logs any other failure and reports it to Crashlytics, keeping value at 0.
                    Log.e("TAG", "onClick: " + e.toString());
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                // The dialog closes only when the text is non-empty, and then only after the
                // chosen field is updated.
                if (text.length() > 0) {
                    if (field == 0) {
                        // Keeps the count in 0..200, which keeps the later Math.toIntExact call and
                        // the array size in int range and not negative.
                        if (value > 200) {
                            value = 200;
                            text = "200";
                        } else if (value < 0) {
                            value = 0;
                            text = "0";
                        }
                        fragLoteryBinding.txtDigit.setText(text);
                        lotery.setDigit(value);
                    } else if (field == 1) {
                        // from and to are not limited here. The start check reconciles them with
                        // digit before each draw.
                        fragLoteryBinding.txtFrom.setText(text);
                        lotery.setFrom(value);
                    } else if (field == 2) {
                        fragLoteryBinding.txtTo.setText(text);
                        lotery.setTo(value);
                    }
                    // Clears the field before dismissing the dialog.
                    edtText.setText("");
                    dialog.dismiss();
                }
            }
        });
        btnHuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        // On a 1080 x 2400 screen the dialog is 720 px wide and at most 1600 px tall.
        layoutParams.width = displayMetrics.widthPixels * 2 / 3;
        int dialogHeight = layoutParams.height;
        int maxDialogHeight = displayHeight * 2 / 3;
        if (dialogHeight > maxDialogHeight) {
            layoutParams.height = maxDialogHeight;
        }
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }
}
