package com.alvevia.onglu.luckynumber.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Calendar;

/**
 * The last drawn date and the range it is drawn from; saved as JSON by MSharedPreferences.
 */
public class Date {
    // Gson's built-in Calendar adapter keeps only year to second, so a saved Calendar would not
    // come back equal. These fields use CalendarAdapter.
    @JsonAdapter(CalendarAdapter.class)
    private Calendar instant;
    @JsonAdapter(CalendarAdapter.class)
    private Calendar minDate;
    @JsonAdapter(CalendarAdapter.class)
    private Calendar maxDate;

    /**
     * Returns the stored Calendar itself, as the other getters do; changing it changes this Date.
     */
    public Calendar getInstant() {
        return instant;
    }

    public void setInstant(Calendar instant) {
        this.instant = instant;
    }

    public Calendar getMinDate() {
        return minDate;
    }

    public void setMinDate(Calendar minDate) {
        this.minDate = minDate;
    }

    public Calendar getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(Calendar maxDate) {
        this.maxDate = maxDate;
    }

    /**
     * Writes a Calendar as its exact time, so it reads back to the millisecond.
     */
    static final class CalendarAdapter extends TypeAdapter<Calendar> {
        @Override
        public void write(JsonWriter out, Calendar value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                // Only the instant is written, not the time zone, so a value read back is in the
                // device's default zone.
                out.value(value.getTimeInMillis());
            }
        }

        @Override
        public Calendar read(JsonReader in) throws IOException {
            // A JSON null reads back as a null field, matching write.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            Calendar calendar = Calendar.getInstance();
            // A token that is not a whole number makes nextLong throw, and the read fails.
            calendar.setTimeInMillis(in.nextLong());
            return calendar;
        }
    }
}
