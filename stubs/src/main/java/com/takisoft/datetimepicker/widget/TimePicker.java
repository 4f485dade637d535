// Stand-in for takisoft's TimePicker widget (the library is not served by the registry): the platform time picker.
package com.takisoft.datetimepicker.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class TimePicker extends FrameLayout {
    private final android.widget.TimePicker picker;

    public TimePicker(Context context, boolean is24HourView) {
        super(context);
        picker = new android.widget.TimePicker(context);
        picker.setIs24HourView(is24HourView);
        addView(picker);
    }

    public int getHour() { return picker.getHour(); }

    public int getMinute() { return picker.getMinute(); }

    public void setHour(int hour) { picker.setHour(hour); }

    public void setMinute(int minute) { picker.setMinute(minute); }
}
