/*
 * Spinner adapter for contact relationship types that sets each item's text to the label from
 * getContactTypeLabel; when getItem returns null, the TextView keeps its existing text.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.contact

import android.content.Context
import android.widget.TextView
import com.mivaro.bnum.digiposteplus.core.data.model.database.ContactRelationshipType
import com.mivaro.bnum.digiposteplus.core.extension.realm.getContactTypeLabel
import com.mivaro.bnum.digiposteplus.core.ui.AbsSpinnerAdapter

class ContactTypeSpinnerAdapter(context: Context, types: List<ContactRelationshipType>) : AbsSpinnerAdapter<ContactRelationshipType>(context, types) {

    override fun bindItemText(i: Int, textView: TextView) {
        getItem(i)?.let {
            textView.setText(it.getContactTypeLabel())
        }
    }
}
