package com.mivaro.bnum.digiposteplus.feature.home.profile.unlock.adapter

import android.widget.TextView
import com.mivaro.bnum.digiposteplus.core.ui.component.ConditionsMaterialEditText

/**
 * The form of ConditionsMaterialEditText.addCondition that the PIN code row calls: the check as
 * `condition` and the PIN field it must equal as `otherPinField`.
 */
internal fun ConditionsMaterialEditText.addCondition(conditionHint: String, violatedText: String, condition: (String) -> Boolean, otherPinField: TextView? = null) =
    addCondition(conditionHint, violatedText, condition, otherPinField)
