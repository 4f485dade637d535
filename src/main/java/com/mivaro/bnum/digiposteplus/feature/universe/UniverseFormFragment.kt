/*
 * Abstract base for a form that creates or edits one universe item. initViews attaches listeners
 * to the subclass's inputViews so every text or spinner change re-checks isFormValid and toggles
 * the save button. A save click calls saveItem when an item id was passed in the arguments, and
 * submitItem otherwise. observeViewModels reacts to the view model's three results: a new
 * identifier opens the item screen, completion closes the form, and an error shows a snackbar.
 * isFirstEditInit is kept across recreation through the saved-state bundle.
 */
package com.mivaro.bnum.digiposteplus.feature.universe

import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.AUniverseItemFormObject
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.util.DeviceUtils
import com.mivaro.bnum.digiposteplus.feature.universe.item.UniverseItemActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar
import javax.inject.Inject

/*
Base Universe item form
 */
abstract class UniverseFormFragment(
    @LayoutRes layoutResourceId: Int
) : BaseFragment(layoutResourceId), TextWatcher, AdapterView.OnItemSelectedListener {

    /**
     * Both view models are lateinit and set by the member injector; reading one before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var universeFormViewModel: IUniverseFormViewModel

    @Inject
    internal lateinit var universeViewModel: IUniverseViewModel

    /**
     * Starts true and only changes when a subclass writes it; because it is saved and restored, a
     * recreated fragment keeps its last value instead of resetting to true.
     */
    protected var isFirstEditInit = true

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(IS_FIRST_EDIT_INIT_KEY, isFirstEditInit)
    }

    override fun observeViewModels() {
        super.observeViewModels()
        // The form is closed even when the identifier is null; the item screen is opened only for
        // a non-null identifier.
        universeFormViewModel.getMessage().observe(this, Observer {
            hideLoading()
            it?.let { identifier -> startActivity(UniverseItemActivity.createIntent(context, universeType, identifier)) }
            activity?.finish()
        })
        universeFormViewModel.getSuccessEvent().observe(this, Observer {
            hideLoading()
            activity?.finish()
        })
        // An error does not finish the activity, so the form stays open and the user can submit
        // again.
        universeFormViewModel.getErrorEvent().observe(this, Observer {
            hideLoading()
            it?.let { DigiposteSnackbar.showError(view, it) }
        })
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Restored only when there is a saved bundle; getBoolean returns false if the key is
        // absent.
        bundle?.let {
            isFirstEditInit = bundle.getBoolean(IS_FIRST_EDIT_INIT_KEY)
        }
    }

    override fun initViews() {
        activity?.setTitle(getString(titleResId))
        // added listeners
        inputViews.forEach {
            // Only TextView (which includes EditText) and Spinner get listeners, so changes in any
            // other view type do not update the save button.
            when (it) {
                // add listener to handle save button state
                is TextView -> it.addTextChangedListener(this)
                is Spinner -> it.onItemSelectedListener = this
            }
        }
        // text for edition mode
        if (hasUniverseItemId()) {
            // An item id in the arguments means edit mode, so the button label changes; in create
            // mode the layout's own label stays.
            saveButton.text = getString(R.string.common_save)
        }
        saveButton.setOnClickListener {

            DeviceUtils.hideKeyboard(activity)
            // Chooses edit or create by whether an id exists; the outcome arrives later through
            // the observers set in observeViewModels.
            universeItemId?.let { universeFormViewModel.saveItem(it, formObject) } ?: universeFormViewModel.submitItem(formObject)
        }
    }

    @CallSuper
    override fun afterTextChanged(s: Editable?) {
        // The button state is recomputed after each edit; subclasses that override must call super
        // or the button stops updating.
        saveButton.isEnabled = isFormValid
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Reads the id stored by newArguments; null means create mode.
     */
    val universeItemId: String?
        get() = arguments?.getString(UNIVERSE_ITEM_ID_KEY)

    override fun initData() {

    }

    private fun hasUniverseItemId() = universeItemId != null

    // to override
    abstract val isFormValid: Boolean

    @CallSuper
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Spinner changes re-check validity the same way text changes do.
        saveButton.isEnabled = isFormValid
    }

    @CallSuper
    override fun onNothingSelected(parent: AdapterView<*>?) {
        saveButton.isEnabled = isFormValid
    }

    override fun createModule(): UniverseFormModule {
        return UniverseFormModule(this)
    }

    /**
     * The calendar starts at the current time, so the dialog opens on today's date. On selection
     * only year, month and day are overwritten, so the returned millis keep the current time of
     * day. Month is zero-based, as Calendar expects. The dialog is shown only while the fragment
     * has an activity.
     */
    fun instanciateDatePicker(onDateSelected: ((timeInMillis: Long) -> Unit)?) {
        val calendar: Calendar = Calendar.getInstance()
        DatePickerDialog.newInstance(object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(dialog: DatePickerDialog?, year: Int, month: Int, dayOfMonth: Int) {
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                onDateSelected?.invoke(calendar.timeInMillis)
            }

        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {

            val accentColor = ResourcesCompat.getColor(this@UniverseFormFragment.resources, R.color.colorPrimary, null)
            accentColor.let(this::setAccentColor)

            // A null context gives null flags, which compare unequal to UI_MODE_NIGHT_YES, so the
            // picker falls back to the light theme.
            val nightModeFlags = this@UniverseFormFragment.context?.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
            setThemeDark((nightModeFlags == Configuration.UI_MODE_NIGHT_YES))

        }.let {
            activity?.also { activity ->
                it.show(activity.supportFragmentManager, "timePickerDialog")
            }
        }
    }

    // to override
    abstract val titleResId: Int

    abstract val inputViews: List<View>

    abstract val saveButton: TextView

    abstract val formObject: AUniverseItemFormObject

    abstract val universeType: UniverseType

    companion object {

        private const val UNIVERSE_ITEM_ID_KEY = "UNIVERSE_ITEM_ID_KEY"
        private const val IS_FIRST_EDIT_INIT_KEY = "IS_FIRST_EDIT_INIT_KEY"

        /**
         * A null itemId still stores the key, but with a null value, so universeItemId reads null
         * and the form runs in create mode.
         */
        fun newArguments(itemId: String?): Bundle = bundleOf(Pair(UNIVERSE_ITEM_ID_KEY, itemId))
    }

    /**
     * Public accessor that reads and writes the same isFirstEditInit flag.
     */
    var isFirstEditInitValue
        get() = isFirstEditInit
        set(value) {
            isFirstEditInit = value
        }
}
