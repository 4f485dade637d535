package com.mivaro.bnum.digiposteplus.core.extension.android

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.jakewharton.rxbinding3.view.clicks
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.BaseActivity
import com.mivaro.bnum.digiposteplus.core.ui.component.ConditionsMaterialEditText
import com.mivaro.bnum.digiposteplus.core.ui.component.DynamicFormInputView
import com.mivaro.bnum.digiposteplus.core.ui.component.PinEntryEditText
import fr.ganfra.materialspinner.MaterialSpinner
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Starts an animation to indicate that something is wrong
 */
fun View.shake() = startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))

/**
 * Sets a throttled click listener on a [View] that only runs if no dialog of the activity ie BaseActivity is showing
 */
fun View.onClickThrottled(activity: BaseActivity, onClickEvt: () -> Unit): Disposable = clicks()
    .throttleFirst(1L, TimeUnit.SECONDS)
    .subscribe {
        // A click is dropped while the current dialog is showing. throttleFirst lets only the
        // first click in each 1 s window through. The caller owns the returned Disposable and must
        // dispose it.
        activity.currentDialog().also { dialog ->
            if (dialog == null) {
                // There is no dialog
                onClickEvt()
            } else if (!dialog.isShowing) {
                // There is a dialog and it is not showing
                onClickEvt()
            }
        }
    }

/**
 * Convert a float Dp
 *
 * @param dp with a float type.
 * @return the converted value in pixels
 */
fun Context.dpToPx(
    dp: Float
): Int {
    val r = resources
    val px = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        r.displayMetrics
    )
    // toInt truncates, e.g. 1.5 dp at density 2.625 is 3.9375 px, which becomes 3.
    return px.toInt()
}

/**
 * Convert a float Dp
 *
 * @param dp with a float type.
 * @return an int value of the converted density pixel
 */
fun View.viewDpToPx(
    dp: Float
): Int {
    return context.dpToPx(dp)
}

/**
 * Splits all entries into empty mandatory inputs and invalid inputs
 *
 * @param items a list of entries to check for their values and states
 * @return a pair of a list of empty mandatory inputs and a list of invalid ones
 */
private fun splitFieldsByState(items: List<View>): Pair<List<View>, List<View>> {

    val dynamicFormInputViews = items.filterIsInstance<DynamicFormInputView>()
    val editTexts = items.filterIsInstance<EditText>()

    val mandatoryInputs = mutableListOf<View>().apply {
        addAll(dynamicFormInputViews.filter { it.isRequiredAndEmpty() })
        // ConditionsMaterialEditText and PinEntryEditText are EditTexts too, so they are checked
        // here as well.
        addAll(editTexts.filter { it.isTextEmpty() || it.isEmptyPasswordField() })
    }

    val invalidInputs = mutableListOf<View>().apply {
        addAll(
            dynamicFormInputViews.filter {
                // The negated check keeps a required-and-empty DynamicFormInputView out of this
                // list, so it is reported only as mandatory.
                !it.isRequiredAndEmpty() && !it.validateInput(true)
            }
        )

        addAll(
            editTexts.filter {
                when (it) {
                    is ConditionsMaterialEditText -> !it.text.isNullOrEmpty() && it.hasErrors()
                    is PinEntryEditText -> !it.text.isNullOrEmpty() && !it.error.isNullOrEmpty()
                    else -> it.error != null
                }
            }
        )
    }

    return Pair(mandatoryInputs, invalidInputs)
}

/**
 * Checks if all entries are valid and builds the error message if needed
 *
 * @param items a list of fields to check for their values and states
 * @param spinners a list of dynamic spinners to check for their position
 * @param errorFields a list of error items to check
 * @return a string of the error message
 */
fun View.buildErrorMessage(
    items: List<View>,
    spinners: List<MaterialSpinner>?,
    errorFields: List<TextView>?
): String {
    val mandatoryFields = mutableListOf<View>()
    val errorMessages = mutableListOf<String>()
    val (mandatoryInputs, invalidInputs) = splitFieldsByState(items)
    mandatoryFields.addAll(mandatoryInputs)
    errorFields?.let { mandatoryFields.addAll(it) }
    // On commence par les erreurs
    val errors = collectErrorMessages(invalidInputs, context)
    // Any invalid input short-circuits the rest: missing mandatory fields are not reported
    // alongside format errors.
    if (errors.isNotEmpty()) {
        // On ne va pas plus loin si on a des erreurs
        return errors.joinToString()
    }
    spinners?.forEach {
        // A spinner whose hint contains "*" and whose position is still 0 is treated as an
        // unselected mandatory field.
        if (it.hint.contains("*") && it.selectedItemPosition == 0) {
            // This is a mandatory spinner
            mandatoryFields.add(it)
        }
    }
    // Only unchecked CheckBoxes are added as missing mandatory fields.
    mandatoryFields.addAll(items.filterIsInstance<CheckBox>().filter { !it.isChecked })
    val radioButtons = items.filterIsInstance<RadioButton>()
    // S'il n'y a aucun bouton coché
    val notCheckedRadios = radioButtons.filter { !it.isChecked }
    // When no radio button is checked, all of them are reported. With no radio buttons at all, 0
    // == 0 holds, but nothing is added.
    if (notCheckedRadios.size == radioButtons.size) {
        // We consider that the radio list is mandatory even if it is not
        mandatoryFields.addAll(notCheckedRadios)
    }
    errorMessages.addAll(collectMandatoryMessages(this, mandatoryFields))

    return errorMessages.joinToString()
}

/**
 * Builds the error messages of the given invalid views.
 */
private fun collectErrorMessages(views: List<View>, context: Context): List<String> {
    val messages = mutableListOf<String>()
    if (views.isNotEmpty()) {
        // Several invalid fields give one generic message. A single field gives its hint, plus the
        // mandatory label if starred, plus its error.
        if (views.size > 1) {
            messages.add(context.getText(R.string.fields_in_error).toString())
        } else {
            when (val view = views.first()) {
                is ConditionsMaterialEditText -> {
                    messages.add(view.hint.toString())
                    messages.add(context.getString(R.string.common_rules_incorrect_format))
                }

                is DynamicFormInputView -> {
                    view.initedEditText?.let {
                        val text = view.getEditTextHint()
                        messages.add(text.removeAsterisks())
                        if (text.contains("*")) {
                            messages.add(context.getString(R.string.mandatory_field))
                        }
                        it.error?.let { errorFound -> messages.add(errorFound.toString()) }
                    }
                }

                is EditText -> {
                    view.hint?.let {
                        val text = it.toString()
                        messages.add(text.removeAsterisks())
                        if (text.contains("*")) {
                            messages.add(context.getString(R.string.mandatory_field))
                        }
                    }
                    view.error?.let { errorFound -> messages.add(errorFound.toString()) }
                }
            }
        }
    }
    return messages
}

/**
 * Builds the messages of the given missing mandatory views.
 */
private fun collectMandatoryMessages(
    view: View,
    views: List<View>
): List<String> {
    if (views.isEmpty()) return emptyList()
    val messages = mutableListOf<String>()
    if (views.size > 1) {
        messages.add(view.context.getString(R.string.mandatory_fields_required))
    } else if (views.size == 1) {
        // An EditText hint without "*" gets one appended, so it is always read as mandatory, e.g.
        // "Email" becomes "Email*", which produces "Email" and the mandatory label.
        val text: String? = when (val x = views.first()) {
            // Compléter les messages dans un cas bien définis
            is MaterialSpinner -> x.hint?.toString()
            is EditText -> x.hint?.let { hint ->
                if (hint.contains("*")) hint.toString() else "$hint*"
            }
            is CheckBox -> {
                if (!x.isChecked)
                    messages.add(view.context.getString(R.string.mandatory_fields_required))
                null
            }

            is TextView -> x.hint?.toString()
            else -> null
        }
        text?.let {
            messages.add(it.removeAsterisks())
            if (it.contains("*")) messages.add(view.context.getString(R.string.mandatory_field))
        }
    }
    return messages
}

/**
 * Starts an animation to slide out the view, and then sets the view to hidden
 */
fun View.slideOutAndHide() {
    val slideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_bottom)
    startAnimation(slideDownAnimation)
    visibility = View.GONE
}

/**
 * Reusable function to set margins to a view.
 */
fun View.setMargins(
    left: Float? = null,
    top: Float? = null,
    right: Float? = null,
    bottom: Float? = null
) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        // Values are in dp and converted to px. A null side keeps its current margin, and nothing
        // happens if the layoutParams are not MarginLayoutParams.
        left?.let { leftMargin = viewDpToPx(it) }
        top?.let { topMargin = viewDpToPx(it) }
        right?.let { rightMargin = viewDpToPx(it) }
        bottom?.let { bottomMargin = viewDpToPx(it) }
    }
}

/**
 * Simulates an accessibility focus event to allow Talkback to describe and interact with the UI component.
 */
fun View.requestAccessibilityFocus() {
    // The focus action comes first, then the focused event, so the screen reader both moves to the
    // view and announces it.
    performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null)
    sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
}

/**
 * Sets accessibility functionality for a form, so that the view describes the errors of the form when it gets
 * the accessibility focus.
 *
 * This method configures accessibility by defining:
 * - A custom [AccessibilityDelegateCompat] to handle accessibility events and customize the accessibility info.
 * - The logic for providing error messages based on the validity of form fields.
 *
 * @param mandatoryItemsToCheck List of mandatory fields the user must complete for them all to be valid.
 * @param optionalTextsProvider A method to be called that returns a list of TextViews added to the fields to check.
 * @param mandatorySpinners List of MaterialSpinners to be validated.
 * @param spinnerTextsProvider A method to be called that returns a list of error TextViews to check.
 * @param extraDescription An optional description added at the end of the error message.
 */
fun View.setFormAccessibility(
    mandatoryItemsToCheck: List<View> = emptyList(),
    optionalTextsProvider: (() -> List<TextView>)? = null,
    mandatorySpinners: List<MaterialSpinner>? = null,
    spinnerTextsProvider: (() -> List<TextView>)? = null,
    extraDescription: String? = null
) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        private var description: String? = null

        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            // A null or empty description leaves the node text set by super untouched.
            super.onInitializeAccessibilityNodeInfo(host, info)
            description
                .takeIf { err -> !err.isNullOrEmpty() }
                ?.let { err -> info.setText("${info.text}, $err, ${extraDescription.orEmpty()}") }
        }

        override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
            super.onInitializeAccessibilityEvent(host, event)

            // A fresh copy on each call keeps the provider's texts from piling up in
            // mandatoryItemsToCheck across focus events.
            val mandatoryItemsList = mandatoryItemsToCheck.toMutableList()

            // The description is rebuilt only on accessibility focus, so it reflects the form at
            // that moment. Otherwise the previous value is kept.
            if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                optionalTextsProvider?.invoke()?.let { texts ->
                    mandatoryItemsList.addAll(texts)
                }
                description = this@setFormAccessibility.buildErrorMessage(
                    mandatoryItemsList,
                    mandatorySpinners,
                    spinnerTextsProvider?.invoke()
                )
            }
        }
    })
}

/**
 * Sets accessibility functionality that describes the incorrect format of the given field when the view gets
 * the accessibility focus.
 */
fun View.setOptionalFieldAccessibility(optionalFieldsToCheck: ConditionsMaterialEditText) {
    ViewCompat.setAccessibilityDelegate(this, object : AccessibilityDelegateCompat() {
        private var description: String? = null

        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            description
                .takeIf { err -> !err.isNullOrEmpty() }
                ?.let {
                    info.setText(
                        "${info.text}, ${description}, ${context.getString(R.string.common_rules_incorrect_format)}"
                    )
                }
        }

        override fun onInitializeAccessibilityEvent(host: View, event: AccessibilityEvent) {
            super.onInitializeAccessibilityEvent(host, event)

            if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                // The description is only assigned while the field has errors. Otherwise it is
                // cleared.
                description = if (optionalFieldsToCheck.hasErrors()) {
                    optionalFieldsToCheck.hint.toString()
                } else {
                    null
                }
            }
        }
    })
}

/**
 * Starts an animation to slide in the view, making it visible and displaying the slide-up animation.
 */
fun View.slideInAndShow() {
    val slideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_up)
    // The view is made visible before the animation starts, so the slide-up can be seen.
    visibility = View.VISIBLE
    startAnimation(slideUpAnimation)
}
