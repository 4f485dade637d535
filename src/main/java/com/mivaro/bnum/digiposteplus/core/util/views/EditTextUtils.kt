package com.mivaro.bnum.digiposteplus.core.util.views

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Returns true when all fields are empty, all fields are filled, or all fields but [exceptionField] are filled.
 * Otherwise sets [error] on the empty fields and returns false.
 * [function] is told whether all fields are empty when every field is either empty or filled.
 */
fun validateFields(fields: List<EditText>, error: String, exceptionField: EditText? = null, function: ((Boolean) -> Unit)? = null) = run{
    // Fields with no text; these are the ones that can get the error.
    val notValid = fields.filter { it.text.isNullOrEmpty()}
    // An empty list also lands here, since zero empty fields equals zero fields, so function is
    // told true.
    if(notValid.size == fields.size) {
        function?.invoke(true)
        true
    } else if (notValid.isEmpty()) {
        function?.invoke(false)
        true
    } else if (fields
            .minus(exceptionField)
            .all { !it?.text.isNullOrEmpty() }) {
        // This path leaves errors unset and does not call function.
        true
    } else {
        // Reached only when a field other than exceptionField is empty; exceptionField never gets
        // the error.
        fields.minus(exceptionField).forEach {
            it?.run {
                if (this.text.isNullOrEmpty()) {
                    this.error = error
                }
            }
        }
        false
    }
}

fun clearErrors(fields: Array<EditText>) {
    fields.forEach {
        it.error = null
    }
}

fun clearErrorOnTextChange(fields: Array<EditText>){
    fields.forEach{
        it.addTextChangedListener(
            object: TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Any edit clears the error, even one that leaves the field empty.
                    it.error = null
                }
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
    }
}
