/*
 * Picks a random moment between two user-chosen bound dates and shows it in several formats. One
 * Date model loaded from preferences holds the two bound Calendars and the current instant; init
 * loads it and upDateView renders all of it. Tapping a bound's icon opens a DatePickerDialog that
 * edits that bound's Calendar and saves the model. The start button posts twenty frames on the
 * Handler, and each frame draws, saves and renders a new instant; onDetach removes any frames
 * still pending.
 */
package com.alvevia.onglu.luckynumber.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alvevia.onglu.luckynumber.databinding.FragDateBinding;
import com.alvevia.onglu.luckynumber.model.Date;
import com.alvevia.onglu.luckynumber.util.ColorUtils;
import com.alvevia.onglu.luckynumber.util.MSharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class FragDate extends Fragment {


    private FragDateBinding fragDateBinding;

    private Handler handler = new Handler();

    /**
     * The single shared model: both the picker listener and genDate mutate it and then save it
     * whole to preferences.
     */
    private Date date;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        fragDateBinding = FragDateBinding.inflate(inflater,container,false);
        init();
        action();
        return fragDateBinding.getRoot();
    }

    @Override
    public void onDetach() {
        handler.removeCallbacksAndMessages(null);
        super.onDetach();
    }

    private void init(){
        date = MSharedPreferences.getInstance().getDate();
        upDateView();
        updateColor(MSharedPreferences.getInstance().getColorTheme());
    }
    private void updateColor(int color){
        fragDateBinding.cardDate.setBackgroundTintList(ColorUtils.getInstance().convertToColorStateList(color));
        fragDateBinding.btnStart.setTextColor(color);
    }

    private void action(){
        fragDateBinding.imgMinDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bound's own Calendar is passed in, so the picker listener edits it in place;
                // category 0 marks the min bound and 1 the max.
                showDatePicker(date.getMinDate(), fragDateBinding.txtMinDate,0);
            }
        });
        fragDateBinding.imgMaxDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(date.getMaxDate(), fragDateBinding.txtMaxDate,1);
            }
        });
        fragDateBinding.btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startRandom();
            }
        });

    }
    private void upDateView(){
        // No Locale is given, so the weekday and month names follow the device's default locale,
        // and the embedded newline splits the text over two lines.
        SimpleDateFormat sf = new SimpleDateFormat("EE, dd MMM\nyyyy");
        fragDateBinding.txtNumber.setText(sf.format(date.getInstant().getTime()));
        sf = new SimpleDateFormat("( dd-MM-yyyy )");
        fragDateBinding.txtNumberSmall.setText(sf.format(date.getInstant().getTime()));

        // Both bounds share the numeric dd/MM/yyyy form that the picker listener also writes.
        sf = new SimpleDateFormat("dd/MM/yyyy");
        fragDateBinding.txtMinDate.setText(sf.format(date.getMinDate().getTime()));
        fragDateBinding.txtMaxDate.setText(sf.format(date.getMaxDate().getTime()));
    }

    private void startRandom(){
        // Every one of the twenty frames (0 to 190 ms) saves its draw, so the stored date is
        // whichever frame ran last.
        for(int i = 0; i<20;i++){
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    genDate(date.getMinDate(), date.getMaxDate());
                    upDateView();
                }
            },10*i);
        }
    }
    /**
     * Any category other than 0 writes the max bound.
     */
    private void showDatePicker(final Calendar calendar, final TextView textView, final int category){
        DatePickerDialog.OnDateSetListener setDate = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                // Only the year, month and day change; the calendar's time-of-day fields keep
                // their old values. The picker's month is zero-based, the same as Calendar.MONTH.
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH,month);
                calendar.set(Calendar.DAY_OF_MONTH,dayOfMonth);
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                textView.setText(dateFormat.format(calendar.getTime()));
                if(category==0)
                    date.setMinDate(calendar);
                else
                    date.setMaxDate(calendar);
                MSharedPreferences.getInstance().setDate(date);
            }
        };

        // The dialog opens on the calendar's current date.
        new DatePickerDialog(getContext(),setDate,calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void genDate(Calendar start, Calendar end){
        Calendar instant = Calendar.getInstance();
        long startTime = start.getTimeInMillis();
        long endTime = end.getTimeInMillis();
        // Swapping lets the draw still work when the min bound was set later than the max.
        if(startTime>endTime){
            long x = startTime;
            startTime = endTime;
            endTime = x;
        }
        // Math.random() is in [0, 1), so the result lies in [start, end); for example start 1000,
        // end 5000 and a random value of 0.25 give 2000. When the two bounds are equal, the result
        // is exactly start.
        instant.setTimeInMillis(startTime + (long)(Math.random()*(endTime-startTime)));
        date.setInstant(instant);
        MSharedPreferences.getInstance().setDate(date);
    }

}
