package com.mivaro.bnum.digiposteplus.core.util

import android.content.Context
import android.text.format.DateFormat
import com.mivaro.bnum.digiposteplus.R
import com.takisoft.datetimepicker.DatePickerDialog
import com.takisoft.datetimepicker.TimePickerDialog
import org.joda.time.DateTime
import org.joda.time.MutableDateTime

/**
 * Module pour modifier le style des DatePickers et TimePickers.
 *
 */
class TimePickedDialogUtil {

    /**
     * Permet d'assigner le style, le min et le max à notre datepickerDialog.
     * @param year année choisie.
     * @param month mois choisi.
     * @param dayOfMonth jour choisi.
     * @param minDate min date accétpé.
     * @param maxDate max date accetpé.
     * @param context context de l'objet.
     * @param onDateSetListener évènement.
     */
    fun showDatePicker(year: Int, month: Int, dayOfMonth: Int, minDate: MutableDateTime, maxDate: MutableDateTime, context: Context,
                       onDateSetListener: DatePickerDialog.OnDateSetListener) {
        // year, month and dayOfMonth go to the dialog unchanged, so they must follow the picker's
        // own month numbering.
        val datePicker = DatePickerDialog(context, R.style.datePickerDialog, onDateSetListener, year, month, dayOfMonth)
        // Limits are set from the instants in milliseconds, so the caller's time zone and time of
        // day are carried over.
        datePicker.datePicker.setMinDate(minDate.millis)
        datePicker.datePicker.setMaxDate(maxDate.millis)
        datePicker.show()
    }

    /**
     * Permet d'assigner le style, le min et le max à notre timePickerDialog.
     * @param context context de l'obet.
     * @param mutableDateTime heure actuelle.
     * @param minTime min heure accepté.
     * @param maxTime max heure accepté.
     * @param onTimeSetListener évènement.
     */
    fun showTimePicker(context: Context, mutableDateTime: MutableDateTime, minTime: DateTime?, maxTime: DateTime?, onTimeSetListener: TimePickerDialog.OnTimeSetListener) {
        // The starting hour and minute come from mutableDateTime; 12 or 24 hour display follows
        // the device setting.
        val timePicker = TimePickerDialog(context,
                R.style.datePickerDialog,
                onTimeSetListener,
                mutableDateTime.getHourOfDay(),
                mutableDateTime.getMinuteOfHour(),
                DateFormat.is24HourFormat(context))
        timePicker.p(30)
        timePicker.l()
        // A null minTime or maxTime leaves that side of the range unrestricted.
        if (minTime != null) {
            timePicker.o(minTime.hourOfDay, minTime.minuteOfHour)
        }
        if (maxTime != null) {
            timePicker.n(maxTime.hourOfDay, maxTime.minuteOfHour)
        }
        timePicker.show()
    }
}
