// Stand-in for takisoft's DatePicker widget (the library is not served by the registry): the platform date picker with its date bounds.
package com.takisoft.datetimepicker.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class DatePicker extends FrameLayout {
    private final android.widget.DatePicker picker;

    public DatePicker(Context context) {
        super(context);
        picker = new android.widget.DatePicker(context);
        addView(picker);
    }

    public void init(int year, int month, int dayOfMonth) {
        picker.updateDate(year, month, dayOfMonth);
    }

    public int getYear() { return picker.getYear(); }

    public int getMonth() { return picker.getMonth(); }

    public int getDayOfMonth() { return picker.getDayOfMonth(); }

    public long getMinDate() { return picker.getMinDate(); }

    public void setMinDate(long minDate) { picker.setMinDate(minDate); }

    public long getMaxDate() { return picker.getMaxDate(); }

    public void setMaxDate(long maxDate) { picker.setMaxDate(maxDate); }
}
