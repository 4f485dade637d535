/*
 * Spinner adapter over HealthCivility values that relies on AbsSpinnerAdapter for list handling.
 * It only sets each row's text from getCivilityLabel, and leaves the TextView unchanged when
 * getItem returns null for a position.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.health

import android.content.Context
import android.widget.TextView
import com.mivaro.bnum.digiposteplus.core.data.model.database.HealthCivility
import com.mivaro.bnum.digiposteplus.core.extension.realm.getCivilityLabel
import com.mivaro.bnum.digiposteplus.core.ui.AbsSpinnerAdapter

class HealthProCivilitySpinnerAdapter constructor(context: Context, types: List<HealthCivility>)
    : AbsSpinnerAdapter<HealthCivility>(context, types) {
    override fun bindItemText(pos: Int, textView: TextView) {
        getItem(pos)?.let { textView.setText(it.getCivilityLabel()) }
    }
}
