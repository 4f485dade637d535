/*
 * Spinner adapter that labels each question row with its secretQuestion text.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.question

import android.content.Context
import android.widget.TextView
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.SecretQuestion
import com.mivaro.bnum.digiposteplus.core.ui.AbsSpinnerAdapter

@Suppress("UNUSED")
class SecretQuestionSpinnerAdapter(context: Context, questions: MutableList<SecretQuestion>):
        AbsSpinnerAdapter<SecretQuestion>(context,questions) {

    override fun bindItemText(holderPosition: Int, itemText: TextView){
        // When getItem returns null for the position, the TextView is left as it was.
        getItem(holderPosition)?.let { itemText.text = it.secretQuestion }
    }

}
