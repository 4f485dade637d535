// Stand-in for takisoft's TimePickerDialog (the library is not served by the registry): a dialog with a time picker; the time set is kept within the bounds and on the minute interval.
package com.takisoft.datetimepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.takisoft.datetimepicker.widget.TimePicker;

public class TimePickerDialog extends AlertDialog {
    public interface OnTimeSetListener {
        void onTimeSet(TimePicker view, int hourOfDay, int minute);
    }

    private final TimePicker timePicker;
    private int minMinutes = 0;
    private int maxMinutes = 24 * 60 - 1;
    private int interval = 1;

    public TimePickerDialog(Context context, int themeResId, OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourView) {
        super(context, themeResId);
        timePicker = new TimePicker(getContext(), is24HourView);
        timePicker.setHour(hourOfDay);
        timePicker.setMinute(minute);
        setView(timePicker);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (DialogInterface dialog, int which) -> {
            int chosen = clamp(timePicker.getHour() * 60 + timePicker.getMinute());
            if (listener != null) listener.onTimeSet(timePicker, chosen / 60, chosen % 60);
        });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (DialogInterface dialog, int which) -> cancel());
    }

    private int clamp(int minutes) {
        int rounded = Math.round(minutes / (float) interval) * interval;
        return Math.max(minMinutes, Math.min(maxMinutes, rounded));
    }

    /** Sets the earliest time. */
    public void o(int hourOfDay, int minute) {
        minMinutes = hourOfDay * 60 + minute;
        int now = timePicker.getHour() * 60 + timePicker.getMinute();
        if (now < minMinutes) {
            timePicker.setHour(hourOfDay);
            timePicker.setMinute(minute);
        }
    }

    /** Sets the latest time. */
    public void n(int hourOfDay, int minute) {
        maxMinutes = hourOfDay * 60 + minute;
    }

    /** Sets the minute interval. */
    public void p(int minutes) {
        interval = Math.max(1, minutes);
    }

    /** The dialog's time picker. */
    public TimePicker l() {
        return timePicker;
    }
}
