/*
 * Shows the secret-question settings screen as a RecyclerView driven by
 * SecretQuestionFlexibleAdapter, and passes the adapter's listener callbacks to the injected view
 * model. Each time the questions and saved answer change, they are pushed into the adapter. Errors
 * are logged and shown in a snackbar. The adapter is lateinit, so initViews must have run before
 * the questions LiveData first emits.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.question

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.SecretQuestionAnswer
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.util.logError
import javax.inject.Inject

class SecretQuestionFragment : BaseFragment(R.layout.fragment_secret_question), SecretQuestionFlexibleAdapter.SecretQuestionListener {

    @Inject lateinit var secretQuestionViewModel: SecretQuestionViewModel
    private lateinit var adapter: SecretQuestionFlexibleAdapter

    /**
     * Supplies the module that binds this fragment's view model for injection.
     */
    override fun getToothpickModule(): SecretQuestionModule = SecretQuestionModule(this)

    override fun initData() = Unit

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun observeViewModels() {
        secretQuestionViewModel.apply {

            getErrors().observe(this@SecretQuestionFragment, Observer {
                it?.let { handleError(it) }
            })

           getQuestionsAndAnswer()
                .observe(this@SecretQuestionFragment, Observer { pair ->
                    pair?.let {
                        // Each emission replaces the adapter's data with the question list and the
                        // current answer, which may be null.
                        adapter.questionData = pair
                    }
                })

            // Starts the fetch after both observers are registered, so results and errors reach
            // them.
            loadQuestions()
        }
    }

    override fun initViews() {
        activity?.setTitle(getString(R.string.profil_home_menu_secret_question))

        // view!! throws if the fragment has no view yet.
        view!!.findViewById<RecyclerView>(R.id.secret_recycler_view).apply {
            layoutManager = LinearLayoutManager(this@SecretQuestionFragment.context)

        }

        // The adapter is given the same RecyclerView it is attached to just below.
        adapter = SecretQuestionFlexibleAdapter(view!!.findViewById(R.id.secret_recycler_view), this@SecretQuestionFragment)

        view!!.findViewById<RecyclerView>(R.id.secret_recycler_view).apply {
            adapter = this@SecretQuestionFragment.adapter
        }

        adapter.rebuildItems()
    }

    private fun handleError(e: Throwable) {
        logError(this, e)
        DigiposteSnackbar.showErrorFor(view, e)
    }

    override fun onAnswerSaved(secretQuestionAnswer: SecretQuestionAnswer) {
        secretQuestionViewModel.saveAnswer(secretQuestionAnswer)
    }

    /**
     * Turning the switch off also clears the stored answer on the view model. Turning it on only
     * updates the adapter.
     */
    override fun onSwitchChanged(checked: Boolean) {
        adapter.setForceBottomItem(checked)
        if (!checked)
            secretQuestionViewModel.resetAnswer()
    }
}
