/*
 * Shows the label of each GenericFormInputValue in a dropdown row and passes the value of a tapped
 * row to the listener given at construction.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure

import android.content.Context
import android.view.View
import android.widget.TextView

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.GenericFormInputValue
import com.mivaro.bnum.digiposteplus.core.ui.AbsDropdownAdapter

class CategoryDropdownAdapter(
    context: Context,
    inputs: List<GenericFormInputValue>,
    dropDownItemListener: AbsDropdownAdapter.DropDownItemListener
) : AbsDropdownAdapter<GenericFormInputValue>(context, inputs) {

    private var dropDownItemListener: AbsDropdownAdapter.DropDownItemListener? = dropDownItemListener

    override fun bindItemText(position: Int, textView: TextView) {
        items[position].let { item ->
            textView.text = item.label
            // The click handler is set on each bound text view, so a tap reports that row's own
            // item.
            textView.setOnClickListener { onItemClick(item, view = it) }
        }
    }

    private fun onItemClick(item: GenericFormInputValue, view: View) {
        // A tap on an item whose value is null does nothing.
        item.value?.let { dropDownItemListener?.onItemSelected(it) }
    }
}
