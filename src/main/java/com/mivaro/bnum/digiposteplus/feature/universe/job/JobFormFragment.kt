/*
 * Drives the job form: the fragment's private properties read and write the form views directly,
 * so the views themselves hold the form's state. When a job id is set, observeViewModels loads
 * that job and fills the views once through fillForm. formObject later reads the same properties
 * back into a JobFormObject for saving, and isFormValid requires an employer name, a function and
 * a type. The spinner adapter is created in initViews and must exist before selectedJobType is
 * read or written.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.job

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.JobType
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseJob
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.AUniverseItemFormObject
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.universe.JobFormObject
import com.mivaro.bnum.digiposteplus.core.extension.formatDate
import com.mivaro.bnum.digiposteplus.core.extension.parseDate
import com.mivaro.bnum.digiposteplus.core.extension.android.setDateMillis
import com.mivaro.bnum.digiposteplus.core.extension.realm.sortByAlpha
import com.mivaro.bnum.digiposteplus.feature.universe.UniverseFormFragment
import kotlinx.android.synthetic.main.fragment_job_form.*
import java.util.Date

class JobFormFragment :
    UniverseFormFragment(R.layout.fragment_job_form) {

    /**
     * Lists job types with no hint entry; the spinner shows its hint at position 0, so spinner
     * positions sit one above adapter indices.
     */
    private lateinit var jobTypeAdapter: JobTypeSpinnerAdapter

    override val titleResId: Int get() {
        return R.string.universe_job_form_title
    }

    override fun setupViews() {
        // nothing to do
    }

    override fun initViews() {
        super.initViews()
        context?.let {
            // Sorting takes the context, so the adapter is only built when a context is available;
            // otherwise it stays unassigned.
            jobTypeAdapter = JobTypeSpinnerAdapter(
                it,
                JobType.values().sortByAlpha(it)
            )
            job_form_spinner_type.adapter = jobTypeAdapter
        }

        job_form_beginning_date.setOnClickListener {
            // Each picker writes the picked millis into its own field's text, which beginningDate
            // and endDate later parse.
            instanciateDatePicker({ job_form_beginning_date.setDateMillis(it) })
        }
        job_form_end_date.setOnClickListener {
            instanciateDatePicker({ job_form_end_date.setDateMillis(it) })
        }
    }

    override val inputViews: List<View> get() {
        return listOf(
            job_form_employer_name,
            job_form_function,
            job_form_spinner_type
        )
    }

    override fun observeViewModels() {
        super.observeViewModels()
        // Only an edit has an item id; a new job skips loading and keeps the form empty.
        universeItemId?.let { jobId ->
            universeViewModel.getJobById(jobId)
                .observe(this, Observer { itJob ->
                    // Fill the form only once with the edited job
                    if (isFirstEditInit) {
                        // Cleared before filling so later emissions of the same job don't
                        // overwrite what the user has typed.
                        isFirstEditInit = false
                        fillForm(itJob)
                    }
                })
        }
    }

    private fun fillForm(universeJob: UniverseJob?) {
        universeJob?.let {
            selectedJobType = universeJob.typeEnum
            enterpriseName = universeJob.name
            jobFunction = universeJob.position
            isCurrentPositionChecked = universeJob.currentPosition
            beginningDate = universeJob.beginDate
            endDate = universeJob.endDate
        }
    }

    override val saveButton: TextView get() {
        return job_form_button
    }

    override val universeType: UniverseType get() =
        UniverseType.JOB

    override val formObject: AUniverseItemFormObject get() {
        val formObject = JobFormObject()
        formObject.name = enterpriseName
        formObject.position = jobFunction
        // Stored as the type's JSON value; stays null while only the hint is selected.
        formObject.type = selectedJobType?.jsonValue
        formObject.currentPosition = isCurrentPositionChecked
        formObject.beginDate = beginningDate
        formObject.endDate = endDate
        return formObject
    }

    override val isFormValid: Boolean get() {
        // The getters trim the text, so a field holding only spaces counts as empty and fails
        // validation.
        return !enterpriseName.isNullOrEmpty()
                && !jobFunction.isNullOrEmpty()
                && selectedJobType != null
    }

    private var enterpriseName: String?
        get() = job_form_employer_name.text?.trim().toString()
        set(value) {
            job_form_employer_name.setText(value)
        }

    private var jobFunction: String?
        get() = job_form_function.text?.trim().toString()
        set(value) {
            job_form_function.setText(value)
        }

    private var isCurrentPositionChecked: Boolean
        get() = switch_permission.isChecked
        set(isActivated) {
            switch_permission.isChecked = isActivated
        }

    /**
     * Dates round-trip through the field text: the setter formats and the getter parses, so both
     * must agree on the format for a loaded date to survive saving.
     */
    private var beginningDate: Date?
        get() = job_form_beginning_date.text.toString().parseDate()
        set(value) {
            job_form_beginning_date.setText(value?.formatDate())
        }

    private var endDate: Date?
        get() = job_form_end_date.text.toString().parseDate()
        set(value) {
            job_form_end_date.setText(value?.formatDate())
        }

    // Position 0 of the spinner is its hint, not a job type
    private var selectedJobType: JobType?
        get() {
            val position = job_form_spinner_type.selectedItemPosition
            return if (position != 0) {
                // Example: spinner position 3 maps to adapter item 2.
                jobTypeAdapter.getItem(position - 1)
            } else null
        }
        set(value) {
            // Adds one to skip the hint, so adapter index 0 selects spinner position 1.
            job_form_spinner_type.setSelection(jobTypeAdapter.getPosition(value) + 1)
        }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * A null id opens an empty form for a new job; an id opens that job for editing.
         */
        fun newInstance(universeJobId: String? = null) =
            JobFormFragment().apply {
                arguments = newArguments(universeJobId)
            }
    }
}
