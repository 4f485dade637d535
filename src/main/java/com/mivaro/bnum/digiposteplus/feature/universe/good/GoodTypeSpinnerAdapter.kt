/*
 * Supplies GoodType items to a spinner, setting each row's text from the type's getGoodTypeLabel;
 * list storage and item lookup come from AbsSpinnerAdapter.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.good

import android.content.Context
import android.widget.TextView
import com.mivaro.bnum.digiposteplus.core.data.model.database.GoodType
import com.mivaro.bnum.digiposteplus.core.extension.realm.getGoodTypeLabel
import com.mivaro.bnum.digiposteplus.core.ui.AbsSpinnerAdapter

class GoodTypeSpinnerAdapter(context: Context, types: List<GoodType>)
    : AbsSpinnerAdapter<GoodType>(context, types) {

    override fun bindItemText(position: Int, textView: TextView) {
        // When getItem returns null for a position, the text view keeps whatever text it already
        // had.
        getItem(position)?.let { textView.setText(it.getGoodTypeLabel()) }
    }

}
