/*
 * Shows the secret question form as a list row: a spinner of questions, an answer field and a
 * validate button. The adapter passes the questions and any saved answer as a pair, along with a
 * listener. bindViewHolder hands both to ViewHolder.bind, which fills the spinner, restores the
 * saved choice and text, and wires the callbacks. A spinner selection replaces the pending answer.
 * Edits turn the button on or off. A click writes the typed text into the pending answer and
 * reports it through onAnswerSaved.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.question

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.SecretQuestion
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.SecretQuestionAnswer
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.core.ui.component.MaterialEditText

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

import fr.ganfra.materialspinner.MaterialSpinner

class SecretQuestionBottomFlexibleItem(
    private val questionsData: Pair<List<SecretQuestion>, SecretQuestionAnswer?>,
    private val listener: SecretQuestionFlexibleAdapter.SecretQuestionListener
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    /**
     * Equality ignores questionsData and listener, so any two bottom items compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return (other is SecretQuestionBottomFlexibleItem)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        (holder as ViewHolder).bind(questionsData, listener)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_secret_question_bottom
    }

    class ViewHolder(
        private val view: View,
        adapter: FlexibleAdapter<out IFlexible<*>>
    ) : AbsFlexibleViewHolder(view, adapter), TextWatcher {

        fun bind(
            questionsData: Pair<List<SecretQuestion>, SecretQuestionAnswer?>,
            listener: SecretQuestionFlexibleAdapter.SecretQuestionListener
        ) {
            val questions = questionsData.first
            // This is a var because the spinner callback replaces it and the click handler reads
            // it. Both callbacks capture this one local from the current bind call.
            var selectedAnswer = questionsData.second

            // The spinner adapter gets a mutable copy, so the pair's list is not handed to it
            // directly.
            view.findViewById<MaterialSpinner>(R.id.spinner_questions).adapter =
                SecretQuestionSpinnerAdapter(view.context, questions.toMutableList())
            view.findViewById<MaterialSpinner>(R.id.spinner_questions).onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(parent: AdapterView<*>?) {}

                    // position is used directly as an index into questions. The new answer has
                    // null text, so an answer restored from questionsData is replaced by an empty
                    // one once a selection is reported.
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // A new selection starts a fresh answer for the chosen question
                        selectedAnswer = SecretQuestionAnswer(questions[position].secretQuestionIndex, null)
                    }
                }

            // The saved secretQuestionIndex is used as the spinner position. A saved index of 2
            // selects the third row, so question indexes must follow the list order. With no saved
            // answer, the spinner keeps its default selection.
            selectedAnswer?.secretQuestionIndex?.toInt()?.let { index ->
                view.findViewById<MaterialSpinner>(R.id.spinner_questions).setSelection(index)
            }

            selectedAnswer?.secretQuestionAnswers?.let {
                view.findViewById<MaterialEditText>(R.id.edit_text).setText(it)
            }

            // The watcher is added after the prefill setText, so the prefill does not pass through
            // afterTextChanged. The button's enabled state changes only on later edits.
            view.findViewById<MaterialEditText>(R.id.edit_text).addTextChangedListener(this)

            view.findViewById<Button>(R.id.btn_validate)
                .setOnClickListener {
                    // The click does nothing while selectedAnswer is null, that is, when no saved
                    // answer was given and no selection has been reported. Otherwise the object is
                    // changed in place, so a saved answer from questionsData that was not replaced
                    // is itself updated.
                    selectedAnswer?.let { question ->
                        question.secretQuestionAnswers = getItemView().findViewById<MaterialEditText>(R.id.edit_text).text.toString()
                        listener.onAnswerSaved(question)
                    }
                }
        }

        /**
         * Returns the root view that the click handler uses to read the answer field.
         */
        fun getItemView(): View {
            return view
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * The button is enabled whenever the field holds at least one character; clearing the text
         * disables it again.
         */
        override fun afterTextChanged(s: Editable?) {
            view.findViewById<Button>(R.id.btn_validate).isEnabled =
                !view.findViewById<MaterialEditText>(R.id.edit_text).text.isNullOrEmpty()
        }

    }
}
