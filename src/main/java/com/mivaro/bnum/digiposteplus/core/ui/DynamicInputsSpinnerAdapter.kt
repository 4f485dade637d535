/*
 * Shows each GenericFormInputValue's label as the item text of a spinner, leaving list handling
 * and view creation to AbsSpinnerAdapter through its bindItemText hook.
 */
package com.mivaro.bnum.digiposteplus.core.ui

import android.content.Context
import android.widget.TextView
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.GenericFormInputValue

class DynamicInputsSpinnerAdapter(context: Context, inputs: List<GenericFormInputValue>,
                                  spinnerAdapterListener: AbsSpinnerAdapter.SpinnerAdapterListener):
        AbsSpinnerAdapter<GenericFormInputValue>(context, inputs) {

    private var listener = spinnerAdapterListener

    override fun bindItemText(position: Int, textView: TextView) {
        val model = getItem(position)
        // A null item yields empty text, so the TextView never keeps the label from an earlier
        // binding.
        if (model == null) {
            textView.text = ""
        } else {
            textView.text = model.label
        }
    }
}
