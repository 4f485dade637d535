/*
 * Routes an in-app link for a predefined procedure to the matching screen. initViews reads the
 * procedure id from the arguments that newInstance sets and asks the procedure view model to load
 * it. observeUiHelper subscribes to that view model's status and error streams. A loaded Procedure
 * opens ProcedureStartActivity and a ProcedureUser opens ProcedureDetailsActivity, then the host
 * activity is finished. After a first error the fragment waits for the help view model's procedure
 * list and loads again; a later error is logged and shown in a snackbar.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure

import androidx.core.os.bundleOf
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.util.logWarning
import com.mivaro.bnum.digiposteplus.feature.home.help.IHelpViewModel
import com.mivaro.bnum.digiposteplus.feature.procedure.viewmodel.IProcedureViewModel
import com.mivaro.bnum.digiposteplus.feature.procedure.viewmodel.ProcedureModule
import javax.inject.Inject

class ProcedureDispatchFragment : BaseFragment(R.layout.fragment_procedure_switch) {

    @Inject
    lateinit var procedureViewModel: IProcedureViewModel

    @Inject
    lateinit var helpViewModel: IHelpViewModel

    private lateinit var pidProcedure: String

    /**
     * Set just before the second load, so that the next error is reported to the user and does not
     * start another wait.
     */
    private var procedureFetched: Boolean = false

    override fun getToothpickModule() = ProcedureModule(this)

    override fun observeUiHelper() {
        super.observeUiHelper()
        procedureViewModel.status.observe(this) { result -> dispatchResult(result) }
        procedureViewModel.errorEvent.observe(this) { throwable -> onProcedureError(throwable) }
    }

    override fun initViews() {
        arguments?.let {
            pidProcedure = it.getString("PROCEDURE_ID_KEY").orEmpty()
        }
        // An empty id starts no load, so no status arrives and nothing is dispatched.
        if (pidProcedure.isNotEmpty()) {
            procedureViewModel.loadInAppLink(pidProcedure)
        }
    }

    override fun initData() {
    }

    private fun dispatchResult(result: Any?) {
        when (result) {
            is Procedure ->
                startActivity(
                    ProcedureStartActivity.createIntent(
                        context,
                        result.procedureId!!
                    )
                )
            is ProcedureUser ->
                startActivity(
                    ProcedureDetailsActivity.createIntent(
                        context,
                        result.userProcedureId!!
                    )
                )
        }
        // Runs for every status value, including values of other types, so the host activity
        // closes whether or not a screen was started.
        activity?.finish()
    }

    private fun onProcedureError(throwable: Throwable?) {
        if (throwable != null) {
            // Each emission of the procedure list sets procedureFetched and loads the same pid
            // again.
            if (!procedureFetched) {
                // Retry once the procedures have been loaded
                helpViewModel.procedures.observe(this) { displayConfigurationHelper ->
                    loadProcedureByPid(
                        displayConfigurationHelper
                    )
                }
            } else {
                logWarning(this, "Démarche prédéfinie avec Pid $pidProcedure non trouvé")
                DigiposteSnackbar.showErrorFor(view, throwable)
            }
        }
    }

    private fun loadProcedureByPid(displayConfigurationHelper: Pair<*, *>?) {
        // Must be set before the load so that an error from this attempt takes the warning path.
        procedureFetched = true
        procedureViewModel.loadInAppLink(pidProcedure)
    }

    companion object {
        fun newInstance(pidProcedure: String) = ProcedureDispatchFragment().apply {
            arguments = bundleOf(
                "PROCEDURE_ID_KEY" to pidProcedure
            )
        }
    }
}
