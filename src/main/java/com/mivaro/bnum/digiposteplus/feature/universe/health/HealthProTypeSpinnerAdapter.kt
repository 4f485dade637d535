/*
 * Spinner adapter over HealthProType values that relies on AbsSpinnerAdapter for list handling. It
 * only sets each row's text from getHeathProTypeLabel, and leaves the TextView unchanged when
 * getItem returns null for a position.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.health

import android.content.Context
import android.widget.TextView
import com.mivaro.bnum.digiposteplus.core.data.model.database.HealthProType
import com.mivaro.bnum.digiposteplus.core.extension.realm.getHeathProTypeLabel
import com.mivaro.bnum.digiposteplus.core.ui.AbsSpinnerAdapter

class HealthProTypeSpinnerAdapter constructor(context: Context, types: List<HealthProType>)
    : AbsSpinnerAdapter<HealthProType>(context, types) {
    override fun bindItemText(pos: Int, textView: TextView) {
        getItem(pos)?.let { textView.setText(it.getHeathProTypeLabel()) }
    }
}
