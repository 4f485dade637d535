/*
 * Builds the secret question list. It always starts with a header; when questions exist, a switch
 * item follows, and then the bottom answer form if it is forced or a question is saved. Assigning
 * questionData or calling setForceBottomItem rebuilds the whole list, and the result is posted to
 * the RecyclerView.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.question

import androidx.recyclerview.widget.RecyclerView

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.SecretQuestion
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.SecretQuestionAnswer
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.TitleDescriptionHeaderFlexibleItem

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

import kotlin.properties.Delegates

class SecretQuestionFlexibleAdapter(
    private val recycler: RecyclerView,
    private val listener: SecretQuestionListener
) : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {

    /**
     * This is true only for the first rebuild that has questions. rebuildItems clears it after
     * that rebuild, so every later switch item is built with false.
     */
    private var switchChecked = true

    private var forceBottomItem = false

    /**
     * Starts as an empty list with no answer. Every assignment, even one with an equal pair, runs
     * rebuildItems.
     */
    var questionData: Pair<List<SecretQuestion>, SecretQuestionAnswer?>
        by Delegates.observable(Pair(emptyList(), null)) { _, _, _ ->
            rebuildItems()
        }

    interface SecretQuestionListener {
        fun onSwitchChanged(checked: Boolean)
        fun onAnswerSaved(answer: SecretQuestionAnswer)
    }

    fun setForceBottomItem(forceBottomItem: Boolean) {
        this.forceBottomItem = forceBottomItem
        rebuildItems()
    }

    fun rebuildItems() {

        val newItems = ArrayList<AbstractFlexibleItem<AbsFlexibleViewHolder>>().apply {
            add(
                TitleDescriptionHeaderFlexibleItem(
                    R.string.profile_security_secret_question_suspect,
                    R.string.profile_security_secret_question_description
                )
            )
            if (questionData.first.isNotEmpty()) {
                add(
                    SecretQuestionSwitchFlexibleItem(
                        switchChecked,
                        questionData.second?.secretQuestionIndex != null,
                        listener
                    )
                )
                switchChecked = false
                // For example, with questions present, no saved index and no forcing, the list
                // holds only the header and the switch.
                if (forceBottomItem || questionData.second?.secretQuestionIndex != null) {
                    add(
                        SecretQuestionBottomFlexibleItem(questionData, listener)
                    )
                }
            }
        }

        // updateDataSet runs on a later pass of the view's UI queue, not during this call.
        recycler.post {
            updateDataSet(newItems)
        }
    }
}
