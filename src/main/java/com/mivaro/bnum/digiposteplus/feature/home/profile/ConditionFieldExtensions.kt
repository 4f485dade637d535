package com.mivaro.bnum.digiposteplus.feature.home.profile

import android.widget.TextView
import com.mivaro.bnum.digiposteplus.core.ui.component.ConditionsMaterialEditText

/**
 * The forms of ConditionsMaterialEditText that the account screens call: a condition given with
 * its check as `fn` and the field it depends on as `anchorControl`, shown, checked, reset and
 * released by these names (the unlock screen's form is beside PinCodeModeFlexibleItem).
 */
internal fun ConditionsMaterialEditText.addCondition(normalLabel: String, errorLabel: String, fn: (String) -> Boolean, anchorControl: TextView? = null) =
    addCondition(normalLabel, errorLabel, fn, anchorControl)

/** Shows the error labels of the unmet conditions. */
internal fun ConditionsMaterialEditText.checkConditions() = showErrors()

internal fun ConditionsMaterialEditText.validate() = showErrors()

internal fun ConditionsMaterialEditText.hasError(): Boolean = hasErrors()

/** Empties the field; its watchers then hide the error labels. */
internal fun ConditionsMaterialEditText.reset() {
    text?.clear()
}

/** Drops the conditions and the pending redraws once the view goes away. */
internal fun ConditionsMaterialEditText.release() {
    cancelPendingUpdates()
    clearConditions()
}
