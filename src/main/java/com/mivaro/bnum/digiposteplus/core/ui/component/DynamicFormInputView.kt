/*
 * Wraps one server-described form field and shows it either as a spinner, when the element data
 * lists input values, or as a text field otherwise. bindFormElement stores the element data and
 * the saved, default and prefilled values, then picks the mode and sets the label, input type, IME
 * action and initial text. Callers then read the entered value with getValueForm, check it with
 * validateInput or isRequiredAndEmpty, and may add their own change listeners. Spinner position 0
 * is the hint, so spinner positions are always one ahead of adapter indices.
 */
package com.mivaro.bnum.digiposteplus.core.ui.component

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.GenericFormElementData
import com.mivaro.bnum.digiposteplus.core.extension.android.configureAccessibility
import com.mivaro.bnum.digiposteplus.core.extension.android.matchesPattern
import com.mivaro.bnum.digiposteplus.core.extension.android.setAccessibilityLabel
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.ui.AbsSpinnerAdapter
import com.mivaro.bnum.digiposteplus.core.ui.BaseActivity
import com.mivaro.bnum.digiposteplus.core.ui.DynamicInputsSpinnerAdapter
import fr.ganfra.materialspinner.MaterialSpinner

class DynamicFormInputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
)  : FrameLayout(context, attrs, defStyleAttr), AbsSpinnerAdapter.SpinnerAdapterListener {

    /**
     * Set to the spinner only by spinner setup; stays null in text mode.
     */
    var initedSpinner: MaterialSpinner? = null
    /**
     * Set only by text-field setup, so it stays null in spinner mode and getEditTextHint then
     * returns an empty string.
     */
    var initedEditText: EditText? = null

    private var baseActivity: BaseActivity? = null
    private var elementData: GenericFormElementData? = null
    private var hasNextField: Boolean = false
    private var defaultValue: String? = null
    private var savedValue: String? = null
    private var hasError: Boolean? = null
    private var prefilledValue: String? = null

    private var spinnerAdapter: DynamicInputsSpinnerAdapter? = null

    /**
     * Each access looks the child up again with findViewById instead of caching it; both children
     * exist once init has inflated the layout.
     */
    private val spinnerView: MaterialSpinner
        get() = findViewById(R.id.view_dynamic_form_input_spinner)
    private val editTextView: MaterialEditText
        get() = findViewById(R.id.view_dynamic_form_input_edit_text)

    init {
        inflate(context, R.layout.view_dynamic_form_input, this)
    }

    /**
     * False while no element is bound; otherwise true when the field is required and getValueForm
     * gives null or an empty string, which for a spinner includes the hint being selected.
     */
    fun isRequiredAndEmpty() = elementData != null && getValueForm().isNullOrEmpty() && elementData!!.required

    fun getEditTextHint(): String {
        // Falls back to the floating label when the hint is null or empty.
        val editText: EditText = initedEditText ?: return ""
        val hint: CharSequence? = editText.hint

        return if (hint.isNullOrEmpty()) {
            editTextView.floatingLabelText.toString()
        } else {
            hint.toString()
        }
    }

    fun getKeyForm(): String? {
        return elementData?.name
    }

    /**
     * Spinner mode applies only when the bound data has input values and the adapter exists;
     * otherwise the edit text is read, even before binding. Edit text content is trimmed of every
     * character up to the space, so whitespace and control characters at either end are dropped.
     */
    fun getValueForm(): String? {
        // Value for spinner
        if (hasFormInputValues() && spinnerAdapter != null) {
            val spinnerPosition = spinnerView.selectedItemPosition
            // Example: selected position 3 returns the value of adapter item 2; position 0 returns
            // null, and a missing item returns an empty string.
            return if (spinnerPosition > 0) { // 0 -> hint is selected
                spinnerAdapter?.let { adapter ->
                    val item = adapter.getItem(spinnerPosition - 1)
                    if (item != null) item.value else ""
                }
            } else null
        }
        // Value for editText
        return editTextView.text.toString().trim { it <= ' ' }
    }

    /**
     * Null or empty text is ignored, so a field cannot be cleared here. Without an adapter the
     * text goes into the edit text; otherwise each adapter item whose value equals the text
     * selects spinner position index plus one.
     */
    fun setValueForm(text: String?) {
        if (text.isNullOrEmpty()) {
            return
        }
        val adapter = spinnerAdapter
        if (adapter == null) {
            editTextView.setText(text)
        } else if (hasFormInputValues() && spinnerAdapter != null) {
            // The loop does not stop at a match, so if several items share the value the last one
            // stays selected.
            for (index in 0 until adapter.count) {
                val spinnerIndex = index + 1
                adapter.getItem(index)?.run spinnerValue@{
                    if (text == value) {
                        spinnerView.setSelection(spinnerIndex)
                    }
                }
            }
        }
    }

    /**
     * The text watcher is added next to the error-clearing one from setupEditText, while the item
     * listener replaces any earlier spinner listener.
     */
    fun addChangeListeners(textWatcher: TextWatcher, itemSelectedListener: AdapterView.OnItemSelectedListener) {
        editTextView.addTextChangedListener(textWatcher)
        spinnerView.onItemSelectedListener = itemSelectedListener
    }


    /**
     * Check if the filled value of this input is valid.
     *
     * @return true if the value is valid
     */
    fun validateInput(showErrors: Boolean): Boolean {
        // Unbound fields and fields that are not required always count as valid.
        var isInputValid = true
        elementData?.let { data ->

            val isRequired = data.required
            // is not valid
            if (hasFormInputValues() && isRequired && spinnerView.selectedItemPosition == 0) {
                isInputValid = false
            } else {
                // A null value, which only a spinner on its hint yields, leaves the input valid.
                getValueForm()?.let { value ->
                    if (isRequired) {
                        isInputValid = isValidInput(data, value, showErrors)
                    }
                }
            }
        }
        return isInputValid
    }

    private fun isValidInput(data: GenericFormElementData, value: String, showError: Boolean): Boolean {
        // Empty values fail; a non-empty value fails only when a regex is set and does not match.
        // Errors, when requested, are shown on the edit text.
        var isValid = value.isNotEmpty()
        if (value.isNotEmpty()) {
            if (!data.regex.isNullOrEmpty()) {
                isValid = value.matchesPattern(data.regex!!)
                if (!isValid && showError) {
                    showInvalidError()
                }
            }
        } else if (showError) {
            showInvalidError()
        }
        return isValid
    }

    /**
     * When unbound, acceptable only if empty; when bound, acceptable if the field is required or
     * has a value.
     */
    fun isValueAcceptable(): Boolean {
        val value = getValueForm()
        val isEmpty = value.isNullOrEmpty()

        val data = elementData ?: return isEmpty
        return data.required || !isEmpty
    }

    private fun showInvalidError() {
        editTextView.error = context.getString(R.string.membership_create_invalid_message)
    }

    /**
     * False when unbound or when the input values list is null or empty; this decides spinner
     * versus text mode in the value methods.
     */
    private fun hasFormInputValues() = elementData?.genericFormInputValues?.isNotEmpty() ?: false

    private fun updateHelpLabel() {
        elementData?.let { data ->
            val hasInfo = !data.info.isNullOrEmpty()
            findViewById<TextView>(R.id.view_dynamic_form_input_help_label).visibility = if (hasInfo) View.VISIBLE else View.GONE

            if (data.info != null) {
                findViewById<TextView>(R.id.view_dynamic_form_input_help_label).text = data.info
                findViewById<MaterialEditText>(R.id.view_dynamic_form_input_edit_text).configureAccessibility(data.info!!)
            }
        }
    }

    /**
     * Must run before the value and validation methods give bound results. Every argument is
     * stored before setupInputView because the setup steps read these fields. Calling it again
     * reruns setup on the same views, so text watchers accumulate.
     */
    fun bindFormElement(
        baseActivity: BaseActivity?, data: GenericFormElementData, hasNextField: Boolean, defaultValue: String?,
        savedValue: String?, hasError: Boolean?, prefilledValue: String?
    ) {
        this.baseActivity = baseActivity
        this.elementData = data
        this.hasNextField = hasNextField
        this.defaultValue = defaultValue
        this.savedValue = savedValue
        this.hasError = hasError
        this.prefilledValue = prefilledValue

        setupInputView()
    }

    /**
     * Same test as hasFormInputValues; the help label is updated only in text mode.
     */
    private fun setupInputView() {
        if (elementData?.genericFormInputValues?.isNotEmpty() == true) {
            setupSpinner()
        } else {
            setupEditText()
            updateHelpLabel()
        }
    }

    private fun setupSpinner() {
        // Fill spinner
        elementData?.run {

            val inputValues = genericFormInputValues
            if (inputValues != null) {
                // The view itself is passed as the adapter's listener.
                spinnerAdapter = DynamicInputsSpinnerAdapter(context, inputValues, this@DynamicFormInputView)
                spinnerView.setAdapter(spinnerAdapter)
                val label = label
                spinnerView.setHint(label)
                spinnerView.setFloatingLabelText(label)
            }
        }

        // Hides the text field's container so only the spinner is visible.
        findViewById<FrameLayout>(R.id.view_dynamic_form_container_view).visibility = View.GONE
        spinnerView.visibility = View.VISIBLE
        spinnerView.setAccessibilityLabel()

        initedSpinner = spinnerView
    }

    private fun setupEditText() {
        elementData?.let { data ->
            val label = data.label
            editTextView.hint = label
            editTextView.floatingLabelText = label

            // Only an explicit true selects the error colour and state; null or false uses the
            // dark hint colour.
            if (hasError == true) {
                val textColorError = context.resources.getColor(R.color.colorTextError)
                editTextView.setHintTextColor(textColorError)
                editTextView.showErrorState()
            } else {
                val textColorDark = context.resources.getColor(R.color.colorTextDark)
                editTextView.setHintTextColor(textColorDark)
            }

            data.type?.let { type ->

                when (type) {
                    GenericFormElementData.Type.EMAIL -> setupEmailInput()
                    GenericFormElementData.Type.PHONE -> setupPhoneInput()
                    GenericFormElementData.Type.FULLTEXT -> {

                        editTextView.inputType = InputType.TYPE_CLASS_TEXT

                        if (!prefilledValue.isNullOrEmpty()) {
                            editTextView.setText(prefilledValue)
                        }
                    }
                    GenericFormElementData.Type.PASSWORD -> {
                        // input type & IMEs
                        editTextView.inputType = InputType.TYPE_CLASS_TEXT.or(InputType.TYPE_TEXT_VARIATION_PASSWORD)
                        val currentOptions = editTextView.imeOptions
                        // Adds the flag to the existing options instead of replacing them.
                        editTextView.imeOptions = currentOptions or EditorInfo.IME_FLAG_NO_EXTRACT_UI // Optimization for landscape screen
                    }
                    GenericFormElementData.Type.LOGIN -> setupLoginInput(editTextView, data)
                    else -> {
                    }
                }
            }

            editTextView.configureAccessibility()
            // Clears any error shown by validation as soon as the text changes.
            editTextView.addTextChangedListener(object : TextWatcher {

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    editTextView.error = null
                }

                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
            })

            // IME
            if (hasNextField) {
                // Masking with the inverse of IME_MASK_ACTION replaces only the action bits, so
                // flags such as the no-extract flag set for passwords are kept.
                editTextView.imeOptions = (editTextView.imeOptions and EditorInfo.IME_MASK_ACTION.inv()) or EditorInfo.IME_ACTION_DONE
            } else {
                editTextView.imeOptions = (editTextView.imeOptions and EditorInfo.IME_MASK_ACTION.inv()) or EditorInfo.IME_ACTION_NEXT
            }
        }

        findViewById<FrameLayout>(R.id.view_dynamic_form_container_view).visibility = View.VISIBLE
        spinnerView.visibility = View.GONE
        initedEditText = editTextView
    }

    /**
     * Prefill order is saved value, then prefilled value, then default value; the first non-empty
     * one wins.
     */
    private fun setupEmailInput() {
        editTextView.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

        if (!savedValue.isNullOrEmpty()) {
            editTextView.setText(savedValue) // Priority on savedValue
        } else if (!prefilledValue.isNullOrEmpty()) {
            editTextView.setText(prefilledValue)
        } else if (!defaultValue.isNullOrEmpty()) {
            editTextView.setText(defaultValue)
        }
    }

    /**
     * Prefills only when the element name is login, ignoring case. A prefilled value is used as
     * is; otherwise, and only when a regex is set, the saved value and then the stored login from
     * PrefHelper are used if they match it. Example: with a regex and an empty saved value, a
     * matching stored login fills the field, while a non-matching one leaves it empty.
     */
    private fun setupLoginInput(editTextView: EditText, data: GenericFormElementData) {
        editTextView.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

        if ("login".equals(data.name, true)) {
            if (!prefilledValue.isNullOrEmpty()) {
                editTextView.setText(prefilledValue)
            } else if (!data.regex.isNullOrEmpty()) { // If a regex is defined
                if (!savedValue.isNullOrEmpty()
                    && savedValue!!.matchesPattern(data.regex!!)
                ) {
                    editTextView.setText(savedValue)
                } else if (!PrefHelper.login.isNullOrEmpty()
                    && PrefHelper.login!!.matchesPattern(data.regex!!)
                ) {
                    editTextView.setText(PrefHelper.login)
                }
            }
        }
    }

    private fun setupPhoneInput() {
        editTextView.inputType = InputType.TYPE_CLASS_PHONE
    }

}
