/*
 * Provides the form shared by procedure screens: a name field, a reminder switch and a reminder
 * date chosen through a date dialog followed by a time dialog. Subclasses read and write the form
 * through procedureName, isReminderEnabled and reminderDate, and implement submitForm, which the
 * submit button calls. The chosen moment lives in reminderCalendar, which only the time listener
 * and the reminderDate setter change. updateButtonState reruns whenever the name, the switch or
 * the date changes, and enables the button only for a non-empty name plus, with the reminder on, a
 * filled date that lies in the future.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure

import android.content.res.Configuration
import android.text.format.DateFormat
import android.text.format.DateUtils
import android.view.View
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.android.isTextEmpty
import com.mivaro.bnum.digiposteplus.core.extension.android.setAccessibilityLabels
import com.mivaro.bnum.digiposteplus.core.extension.android.setDateAt
import com.mivaro.bnum.digiposteplus.core.extension.android.setFormAccessibility
import com.mivaro.bnum.digiposteplus.core.extension.android.setOnEmptyChangedListener
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.procedure.viewmodel.IProcedureViewModel
import com.mivaro.bnum.digiposteplus.feature.procedure.viewmodel.ProcedureModule
import com.takisoft.datetimepicker.DatePickerDialog
import com.takisoft.datetimepicker.TimePickerDialog
import com.takisoft.datetimepicker.widget.TimePicker
import kotlinx.android.synthetic.main.fragment_procedure_form.*
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import toothpick.config.Module

abstract class ProcedureFormFragment : BaseFragment(R.layout.fragment_procedure_form) {

    companion object {
        const val KEY_PROCEDURE_TASK = "PROCEDURE_TASK_KEY"
    }

    /**
     * Supplied through ProcedureModule, the module this fragment returns from getToothpickModule.
     */
    @Inject
    lateinit var procedureViewModel: IProcedureViewModel

    private var darkMode = false
    // default reminder: tomorrow, rounded to the next half hour
    private val reminderCalendar = Calendar.getInstance().apply {
        // Worked example: at 14:10 this starts at 14:10 tomorrow and becomes 14:30; at 14:45 the
        // minute is set to 0 and an hour is added, giving 15:00. Seconds are kept from the current
        // time.
        timeInMillis = System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS
        val resetInHour = get(Calendar.MINUTE) < 30
        set(Calendar.MINUTE, if (resetInHour) 30 else 0).takeUnless { resetInHour }?.also {
            // Reached only when resetInHour is false, because set returns Unit and takeUnless
            // turns it into null when resetInHour is true.
            timeInMillis += DateUtils.HOUR_IN_MILLIS
        }
    }

    override fun getToothpickModule(): Module = ProcedureModule(this)

    /**
     * False when the arguments are missing or lack the key.
     */
    protected val isTaskMode get() = arguments?.getBoolean(KEY_PROCEDURE_TASK, false) ?: false
    protected var procedureName
        get() = procedure_form_name.text.toString()
        set(value) = procedure_form_name.setText(value)

    protected var isReminderEnabled
        get() = procedure_form_reminder.isChecked
        set(value) = procedure_form_reminder.setChecked(value)

    /**
     * The getter always returns the calendar's time, never null. Setting null only clears the text
     * field and leaves reminderCalendar unchanged.
     */
    protected var reminderDate: Date?
        get() = reminderCalendar.time
        set(value) {
            if (value == null) {
                procedure_form_reminder_date.setText(null)
            } else {
                reminderCalendar.time = value
                procedure_form_reminder_date.setDateAt(reminderCalendar.timeInMillis)
            }
        }

    abstract fun submitForm()

    override fun initData() {
        // True only when the night bits of uiMode equal UI_MODE_NIGHT_YES; false when no context
        // is attached.
        darkMode =
            (context?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK))?.let {
                it == Configuration.UI_MODE_NIGHT_YES
            } ?: false

        // Task mode only changes the text used as hint and floating label.
        val formLabelRes = if (isTaskMode) R.string.task_form_name_field else R.string.procedure_form_name_field
        val formLabel = getString(formLabelRes)
        procedure_form_name.hint = formLabel
        procedure_form_name.floatingLabelText = formLabel

        procedure_form_name.setOnEmptyChangedListener { updateButtonState() }
        procedure_form_reminder.setOnCheckedChangeListener { _, isChecked ->
            procedure_form_reminder_date.visibility = if (isChecked) View.VISIBLE else View.GONE
            updateButtonState()
        }
        procedure_form_name.setAccessibilityLabels()
        procedure_form_reminder_date.setAccessibilityLabels()
        procedure_form_reminder_date.setOnClickListener(::showDatePicker)

        procedure_form_button.setOnClickListener(::onSubmitClick)
        // The reminder date joins the accessibility check only while the switch is on. It is
        // passed as a lambda, so the switch state is read each time the lambda runs.
        procedure_form_button.setFormAccessibility(
            mutableListOf(procedure_form_name),
            {
                if (procedure_form_reminder.isChecked) {
                    listOf(procedure_form_reminder_date)
                } else {
                    listOf()
                }

            }
        )

        // Sets the initial enabled state before any listener has fired.
        updateButtonState()
    }

    private fun showDatePicker(view: View) {
        procedure_form_name.clearFocus()
        // The dialog opens on the day currently held by reminderCalendar.
        val picker = DatePickerDialog(
            requireContext(),
            R.style.datePickerDialog,
            createDateListener(),
            reminderCalendar.get(Calendar.YEAR),
            reminderCalendar.get(Calendar.MONTH),
            reminderCalendar.get(Calendar.DAY_OF_MONTH)
        )
        val cal = Calendar.getInstance()


        // set min date
        val now = Calendar.getInstance()
        // After 23:30 the next half-hour slot falls tomorrow, so the earliest selectable day
        // moves. For example, at 23:45 the minute is set to 30 and 30 minutes are added, giving
        // 00:00 the next day.
        if (now.get(Calendar.HOUR_OF_DAY) == 23 && now.get(Calendar.MINUTE) > 30) {
            //set min date tomorrow at 00:00
            cal.set(Calendar.MINUTE, 30)
            cal.timeInMillis += DateUtils.MINUTE_IN_MILLIS * 30
            picker.datePicker.minDate = cal.timeInMillis
        } else {
            //set min date now
            cal.timeInMillis = System.currentTimeMillis() - 1000
            picker.datePicker.minDate = cal.timeInMillis
        }

        // Both dialogs are shown only while the fragment is attached to an activity.
        if(activity != null) {
            picker.show()
        }

    }

    private fun createDateListener(): DatePickerDialog.OnDateSetListener =
        DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            val cal = Calendar.getInstance()
            // The time dialog starts at the hour and minute kept in reminderCalendar, and its
            // listener carries the picked day through to createTimeListener.
            val ctx = requireContext()
            val timePicker =
                TimePickerDialog(
                    ctx, R.style.datePickerDialog, createTimeListener(year, month, dayOfMonth),
                    reminderCalendar.get(Calendar.HOUR_OF_DAY), reminderCalendar.get(
                        Calendar.MINUTE
                    ),
                    DateFormat.is24HourFormat(context)
                )
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, month)
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)

            // cal keeps the current time of day, so the isToday check depends only on the picked
            // date.
            if (DateUtils.isToday(cal.timeInMillis)) {
                //preselect the next half hour
                val minutes = Calendar.getInstance().get(Calendar.MINUTE)
                val resetInHour = minutes < 30
                // For example, at 10:20 the preset becomes 10:30; at 10:40 the minute is set to 30
                // and 30 minutes are added, giving 11:00.
                if (resetInHour) {
                    cal.set(Calendar.MINUTE, 30)
                } else {
                    cal.set(Calendar.MINUTE, 30)
                    cal.timeInMillis += DateUtils.MINUTE_IN_MILLIS * 30
                }
                // The rounded hour and minute are passed to o only when the picked day is today.
                timePicker.o(cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE))
            }
            // p receives 30 and l is called for every picked day, today or not.
            timePicker.p(30)
            timePicker.l()
            if(activity != null) {
                timePicker.show()
            }
        }

    private fun createTimeListener(
        year: Int, month: Int, dayOfMonth: Int
    ) = object : TimePickerDialog.OnTimeSetListener {

        override fun onTimeSet(
            view: TimePicker,
            hourOfDay: Int,
            minute: Int
        ) {
            // The picked date and time are written to reminderCalendar together, only once a time
            // has been chosen in the second dialog.
            reminderCalendar.set(Calendar.YEAR, year)
            reminderCalendar.set(Calendar.MONTH, month)
            reminderCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            reminderCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
            reminderCalendar.set(Calendar.MINUTE, minute)
            // The text field is updated only while a context is attached, but the button state is
            // rechecked either way.
            if (context != null) {
                procedure_form_reminder_date.setDateAt(reminderCalendar.timeInMillis)
            }
            updateButtonState()
        }
    }

    private fun updateButtonState() {
        val isNameValid = !procedure_form_name.isTextEmpty()
        // A moment not after now, such as a slot earlier today, keeps the button disabled even
        // when the date text is filled.
        val isDateValid =
            !procedure_form_reminder.isChecked || (!procedure_form_reminder_date.isTextEmpty() && reminderCalendar.timeInMillis > System.currentTimeMillis())

        procedure_form_button.isEnabled = isNameValid && isDateValid
    }

    private fun onSubmitClick(view: View) {
        // Subclasses decide what submitting means; ProcedureEditFragment updates the loaded
        // procedure.
        submitForm()
    }
}
