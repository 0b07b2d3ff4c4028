// Stand-in for the PickerView time picker (not served): hands on to the platform's
// DatePickerDialog. The picked date goes to the OnTimeSelectListener with the dialog's DatePicker
// as the View; time fields the type array leaves out (hours, minutes, seconds) are set to zero.
package com.bigkoo.pickerview;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, false, false, false};

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which fields are picked: year, month, day, hours, minutes, seconds. */
        public Builder setType(boolean[] type) {
            if (type != null && type.length == 6) {
                this.type = type.clone();
            }
            return this;
        }

        /** A display switch of the original picker; it has no effect on the platform dialog. */
        public Builder g(boolean option) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private Calendar date = Calendar.getInstance();

    private TimePickerView(Builder builder) {
        this.context = builder.context;
        this.listener = builder.listener;
        this.type = builder.type;
    }

    /** Sets the date the picker opens on. */
    public void setDate(Calendar calendar) {
        if (calendar != null) {
            date = (Calendar) calendar.clone();
        }
    }

    public void show() {
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = (Calendar) date.clone();
                picked.set(Calendar.YEAR, year);
                picked.set(Calendar.MONTH, month);
                picked.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // The platform dialog picks no time, so a time field the type turns on keeps its
                // value from setDate, unlike the library, whose wheels pick it.
                if (!type[3]) {
                    picked.set(Calendar.HOUR_OF_DAY, 0);
                }
                if (!type[4]) {
                    picked.set(Calendar.MINUTE, 0);
                }
                if (!type[5]) {
                    picked.set(Calendar.SECOND, 0);
                    picked.set(Calendar.MILLISECOND, 0);
                }
                date = picked;
                if (listener != null) {
                    listener.onTimeSelect(picked.getTime(), view);
                }
            }
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show();
    }
}
