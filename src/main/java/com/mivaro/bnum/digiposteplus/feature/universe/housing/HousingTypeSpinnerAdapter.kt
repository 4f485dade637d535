/*
 * Supplies the rows of the housing form's type spinner; the base adapter holds the list and this
 * class only writes each row's label.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.housing

import android.content.Context
import android.widget.TextView
import com.mivaro.bnum.digiposteplus.core.data.model.database.HousingType
import com.mivaro.bnum.digiposteplus.core.extension.realm.getHousingTypeLabel
import com.mivaro.bnum.digiposteplus.core.ui.AbsSpinnerAdapter

/**
 * Lists HousingType values in a spinner, each shown by its getHousingTypeLabel() text.
 */
class HousingTypeSpinnerAdapter(
    context: Context,
    types: List<HousingType>
): AbsSpinnerAdapter<HousingType>(context, types) {
    override fun bindItemText(position: Int, textView: TextView) {
        // A null item leaves the TextView's current text unchanged.
        getItem(position)?.let {
            textView.setText(it.getHousingTypeLabel())
        }
    }
}
