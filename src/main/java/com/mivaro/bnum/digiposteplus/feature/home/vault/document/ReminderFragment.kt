/*
 * Shows a form that either creates a reminder on a vault document or edits an existing reminder,
 * depending on which id arrives in the arguments. initViews reads those ids and observes both view
 * models; initData then asks for the document or the reminder, and the observers fill the name,
 * date and button label. The date picker leads to a time picker, whose callback writes the chosen
 * moment into the shared calendar field that the submit button sends to createReminder or
 * updateReminder. Once a reminder is loaded, the options menu gains a delete action behind a
 * confirmation dialog.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.document

import android.content.res.Configuration
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateFormat
import android.text.format.DateUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.inputmethod.EditorInfo
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder
import com.mivaro.bnum.digiposteplus.core.extension.android.describeForAccessibility
import com.mivaro.bnum.digiposteplus.core.extension.android.isTextEmpty
import com.mivaro.bnum.digiposteplus.core.extension.android.setDateAt
import com.mivaro.bnum.digiposteplus.core.extension.android.setFormAccessibility
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.showReminderDeleteConfirm
import com.mivaro.bnum.digiposteplus.core.util.DeviceUtils
import com.mivaro.bnum.digiposteplus.feature.document.details.DocumentDetailsModule
import com.mivaro.bnum.digiposteplus.feature.home.vault.IReminderKeywordViewModel
import com.mivaro.bnum.digiposteplus.feature.home.vault.IVaultViewModel
import com.takisoft.datetimepicker.DatePickerDialog
import com.takisoft.datetimepicker.TimePickerDialog
import com.takisoft.datetimepicker.widget.TimePicker
import java.util.Calendar
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_reminder.*

class ReminderFragment : BaseFragment(R.layout.fragment_reminder) {

    // Non-null once the keyword view model delivers a reminder, which puts the screen in edit
    // mode: the button label changes, the delete menu appears and submitting calls updateReminder.
    private var reminder: Reminder? = null
    private var isDarkMode = false

    // Non-null once the vault view model delivers the current document; submitting then calls
    // createReminder with its identifier.
    private var document: Document? = null

    // Both view models are assigned by ReminderFragment$$MemberInjector; reading them before
    // injection throws.
    @Inject lateinit var reminderKeywordViewModel: IReminderKeywordViewModel
    @Inject lateinit var vaultViewModel: IVaultViewModel

    // Default reminder time: tomorrow, rounded up to the next half hour
    private val calendar: Calendar = Calendar.getInstance().apply {
        // Example: created at 10:40, this starts at 10:40 the next day; minute 40 is not below 30,
        // so minutes become 0 and an hour is added, giving 11:00. Seconds are left as they were.
        timeInMillis = System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS
        if (get(Calendar.MINUTE) < 30) {
            set(Calendar.MINUTE, 30)
        } else {
            set(Calendar.MINUTE, 0)
            timeInMillis += DateUtils.HOUR_IN_MILLIS
        }
    }

    // Filled from the arguments in initViews and consumed in initData; reminderId also picks the
    // page name sent in onPostResume.
    private var vaultDocumentId: String? = null
    private var reminderId: String? = null

    private fun trackAddReminder() {
        atInternetManager.sendClickTouch("valider", "coffre", "ajouter_rappel", null, 2)
    }

    // The picked date is not stored here; it is captured into the time listener and written to
    // calendar only once a time is chosen, so cancelling the time picker keeps the previous date.
    private fun createDateSetListener(): DatePickerDialog.OnDateSetListener {
        return DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
            val testCalendar = Calendar.getInstance()
            val timeSetListener = createTimeSetListener(year, month, dayOfMonth)
            // The time picker opens on the hour and minute currently held in calendar.
            val timePickerDialog = TimePickerDialog(
                requireContext(),
                R.style.datePickerDialog,
                timeSetListener,
                calendar[Calendar.HOUR_OF_DAY],
                calendar[Calendar.MINUTE],
                DateFormat.is24HourFormat(context)
            )

            testCalendar.apply {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month)
                set(Calendar.DAY_OF_MONTH, dayOfMonth)

                // When the chosen day is today, testCalendar still holds the current time: at
                // 14:10 minutes are set to 30, giving 14:30; at 14:45 minutes go to 30 and 30
                // minutes are added, giving 15:00.
                if (DateUtils.isToday(timeInMillis)) {
                    if (Calendar.getInstance().get(Calendar.MINUTE) < 30) {
                        set(Calendar.MINUTE, 30)
                    } else {
                        set(Calendar.MINUTE, 30)
                        timeInMillis += 30 * DateUtils.MINUTE_IN_MILLIS
                    }
                    timePickerDialog.o(get(Calendar.HOUR_OF_DAY), get(Calendar.MINUTE))
                }
            }
            timePickerDialog.p(30)
            timePickerDialog.l()
            // The dialog is shown only while the fragment is attached to an activity.
            if (activity != null) timePickerDialog.show()
        }
    }

    private fun createTimeSetListener(
        year: Int,
        month: Int,
        dayOfMonth: Int
    ): TimePickerDialog.OnTimeSetListener {
        return object : TimePickerDialog.OnTimeSetListener {
            override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
                // Writing into the shared calendar is what the submit button later reads through
                // calendar.time.
                calendar.apply {
                    set(Calendar.YEAR, year)
                    set(Calendar.MONTH, month)
                    set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    set(Calendar.HOUR_OF_DAY, hourOfDay)
                    set(Calendar.MINUTE, minute)

                    if (context != null) {
                        reminder_date.setDateAt(timeInMillis)
                    }

                    // The button is enabled only when both fields are filled and the time is in
                    // the future; a past time disables it.
                    reminder_create_button.isEnabled = !reminder_name.isTextEmpty() &&
                        !reminder_date.isTextEmpty() &&
                        timeInMillis > System.currentTimeMillis()
                }
            }
        }
    }

    private fun showDatePicker() {
        reminder_name.clearFocus()
        val datePicker = DatePickerDialog(
            requireContext(),
            R.style.datePickerDialog,
            createDateSetListener(),
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )
        val currentCalendar = Calendar.getInstance()
        // After 23:30 the first selectable day is tomorrow
        if (Calendar.getInstance()[Calendar.HOUR_OF_DAY] == 23 &&
            Calendar.getInstance()[Calendar.MINUTE] > 30
        ) {
            // Example: at 23:45 minutes are set to 30 (23:30) and 30 minutes are added, so minDate
            // becomes 00:00 the next day. At exactly 23:30 the minute check fails and the else
            // branch applies.
            currentCalendar.set(Calendar.MINUTE, 30)
            currentCalendar.timeInMillis += 30 * DateUtils.MINUTE_IN_MILLIS
            datePicker.datePicker.minDate = currentCalendar.timeInMillis
        } else {
            currentCalendar.timeInMillis = System.currentTimeMillis() - 1000
            datePicker.datePicker.minDate = currentCalendar.timeInMillis
        }
        if (activity != null) datePicker.show()
    }

    override fun getToothpickModule() =
        DocumentDetailsModule(this)

    override fun observeUiHelper() {
        super.observeUiHelper()
        activity?.setTitle(getString(R.string.reminder_add))
        reminder_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Typing sets the button from the two fields alone; unlike onTimeSet, this path does
            // not compare the chosen time with now.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                reminder_create_button.isEnabled =
                    !reminder_name.isTextEmpty() &&
                    !reminder_date.isTextEmpty()
            }
        })
        // The keyboard's Next action moves straight to the date picker; returning true consumes
        // it, while any other action falls through to default handling.
        reminder_name.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_NEXT) {
                DeviceUtils.hideKeyboard(activity)
                showDatePicker()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        reminderKeywordViewModel.errorEvent.observe(this, {
            if (it != null) {
                DigiposteSnackbar.showError(view, it)
            }
        })

        reminder_date.setOnClickListener {
            showDatePicker()
        }

        reminder_create_button.setOnClickListener {
            trackAddReminder()

            // If both document and reminder have been set, both the create call and the update
            // call run on one press.
            document?.let {
                reminderKeywordViewModel.createReminder(
                    reminder_name.text.toString(),
                    calendar.time,
                    it.identifier
                )
            }

            reminder?.let {
                reminderKeywordViewModel.updateReminder(
                    reminder_name.text.toString(),
                    calendar.time,
                    it
                )
            }
        }
    }

    override fun initViews() {
        isDarkMode =
            this.context?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

        // In create mode the name is prefilled with the document's filename, and the button stays
        // disabled until a time is picked or the name is edited.
        vaultViewModel.currentDocument.observe(this) {
            if (it != null) {
                document = it
                reminder_create_button.text = getString(R.string.reminder_create_button)
                reminder_name.setText(document?.filename)
                reminder_create_button.isEnabled = false
            }
        }
        // In edit mode the form takes the reminder's title and date, the button is enabled at
        // once, and invalidateOptionsMenu makes onCreateOptionsMenu run again so the delete action
        // appears.
        reminderKeywordViewModel.reminder.observe(this) {
            if (it != null) {
                reminder = it
                reminder_create_button.text = getString(R.string.reminder_modify_button)
                reminder_name.setText(reminder?.title)
                calendar.time = reminder?.date

                if (context != null) {
                    reminder_date.setDateAt(calendar.timeInMillis)
                }

                reminder_create_button.isEnabled = true
                activity?.invalidateOptionsMenu()
            }
        }
        // Missing keys leave the ids null, which is also what newInstance stores when given null.
        arguments?.let {
            it.getString("VAULT_DOCUMENT_ID_KEY")?.let { id -> vaultDocumentId = id }
            it.getString("REMINDER_ID_KEY")?.let { id -> reminderId = id }
        }
    }

    // Relies on the ids read at the end of initViews; each one that is present triggers a load
    // whose result reaches the observers registered there.
    override fun initData() {
        vaultDocumentId?.let {
            vaultViewModel.selectFolder(it)
        }
        reminderId?.let {
            reminderKeywordViewModel.loadReminder(it)
        }
        setHasOptionsMenu(true)
        reminder_name.describeForAccessibility()
        reminder_date.describeForAccessibility()
        // The date field is passed as optional text only while the calendar lies in the future.
        reminder_create_button.setFormAccessibility(
            mandatoryItemsToCheck = listOf(reminder_name),
            optionalTextsProvider = { if (calendar.timeInMillis > System.currentTimeMillis()) listOf(reminder_date) else emptyList() }
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The delete action exists only in edit mode.
        if (reminder != null) {
            inflater.inflate(R.menu.menu_delete, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun handleMenuItem(@IdRes id: Int): Boolean {
        when (id) {
            R.id.action_delete -> {
                // Deletion runs only if the user confirms and a reminder is still held; the id is
                // handed to super in every case.
                context?.let {
                    DigiposteAlertBuilder(it).showReminderDeleteConfirm { reminder?.let { r -> reminderKeywordViewModel.deleteReminder(r) } }
                }
            }
        }
        return super.handleMenuItem(id)
    }

    override fun onPostResume() {
        super.onPostResume()

        // A reminder id in the arguments means modification; otherwise the page counts as
        // addition.
        if (reminderId != null) atInternetManager.sendPageView("modifier_rappel", 2, "coffre")
        else atInternetManager.sendPageView("ajouter_rappel", 2, "coffre")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Either id may be null; initViews then leaves the matching field null and initData skips
         * that load.
         */
        fun newInstance(vaultDocumentId: String?, reminderId: String?): ReminderFragment {
            return ReminderFragment().apply {
                arguments = bundleOf(
                    "VAULT_DOCUMENT_ID_KEY" to vaultDocumentId,
                    "REMINDER_ID_KEY" to reminderId
                )
            }
        }
    }
}
