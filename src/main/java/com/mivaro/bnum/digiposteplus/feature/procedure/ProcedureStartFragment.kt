/*
 * Shows the start screen of one procedure and lets the user begin it. initViews reads the
 * procedure id from the arguments and observes the procedure to fill the title and texts. It also
 * observes selectedUser and errorEvent, either to leave for the details screen or to show an
 * error. initData wires the buttons: the more link opens the description, and the start button
 * sends a tracking click and asks the view model to create the procedure. When onPostResume runs
 * before the procedure has loaded, the page-view hit waits in pendingTracking.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.feature.home.vault.ImportDocumentFragment
import com.mivaro.bnum.digiposteplus.feature.procedure.viewmodel.IProcedureViewModel
import com.mivaro.bnum.digiposteplus.feature.procedure.viewmodel.ProcedureModule
import javax.inject.Inject

class ProcedureStartFragment : ImportDocumentFragment(R.layout.fragment_procedure_start) {

    @Inject
    lateinit var procedureViewModel: IProcedureViewModel

    override fun getDocumentActionsModule(): ProcedureModule {
        return ProcedureModule(this)
    }

    /**
     * Set in initViews from the arguments, and an empty string when the key is absent; reading it
     * before initViews runs throws, since it is lateinit.
     */
    lateinit var procedureId: String
    /**
     * The last value emitted by getProcedure; while it is null, the start button, the more link
     * and page tracking do nothing.
     */
    private var procedure: Procedure? = null
    // Set when the page view is requested before the procedure is loaded
    private var pendingTracking = false

    override fun initViews() {
        arguments?.let { bundle ->
            procedureId = bundle.getString("PROCEDURE_ID_KEY", "")
            // Each emission rebinds the views, and if onPostResume already asked for a page view,
            // that view is sent once here and the flag cleared.
            procedureViewModel.getProcedure(procedureId).observe(this) { procedure ->
                this.procedure = procedure
                bindProcedure()
                if (pendingTracking) {
                    pendingTracking = false
                    this.procedure?.let { trackProcedureView(it) }
                }
            }

            // Once creation yields a user, hide the spinner, open the details screen only when
            // userProcedureId is non-null, and finish the activity either way; nothing happens
            // when the fragment has no activity.
            procedureViewModel.selectedUser.observe(this) {
                baseActivity?.let { activity ->
                    hideProgress()
                    it?.userProcedureId?.let { userProcedureId ->
                        startActivity(ProcedureDetailsActivity.createIntent(activity, userProcedureId))
                    }
                    activity.finish()
                }
            }
            procedureViewModel.errorEvent.observe(this) {
                hideProgress()
                it?.let { throwable -> DigiposteSnackbar.showErrorFor(view, throwable) }
            }
        }
    }

    companion object {
        fun newInstance(procedureId: String): BaseFragment = ProcedureStartFragment().apply {
            arguments = bundleOf("PROCEDURE_ID_KEY" to procedureId)
        }
    }

    private fun bindProcedure() {
        procedure?.let { procedure ->
            baseActivity?.setTitle(procedure.title)
            requireView().findViewById<TextView>(R.id.procedure_start_short_desc).text = procedure.shortDesc
            requireView().findViewById<TextView>(R.id.procedure_start_more).apply {
                // The more link is shown only when the procedure has a long description.
                visibility = if (null == procedure.desc) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            requireView().findViewById<TextView>(R.id.procedure_start_documents_title).apply {
                visibility = View.GONE
            }
        }
    }

    override fun initData() {
        // Tapping more with no description loaded does nothing.
        requireView().findViewById<TextView>(R.id.procedure_start_more).setOnClickListener {
            procedure?.desc?.let { desc ->
                val intent: Intent = ProcedureDescriptionActivity.createIntent(context, desc)
                startActivity(intent)
            }
        }
        requireView().findViewById<Button>(R.id.procedure_start_button).setOnClickListener {
            // The button does nothing until a procedure with a pid has loaded. Tracking goes out
            // before the creation request.
            procedure?.pid?.let { pid ->
                showProgress()
                trackStart()
                procedureViewModel.createProcedure(pid)
            }
        }
    }

    private fun trackStart() {
        // The label is "demarche_" plus the title, e.g. title "Passport" gives
        // "demarche_Passport"; a null title sends a null label.
        procedure?.let { p ->
            atInternetManager.sendClickTouch("demarrer", "assistance", p.title?.let { "demarche_$it" }, null, 2)
        }
    }

    private fun trackProcedureView(procedure: Procedure) {
        // No page view is sent for a procedure without a title.
        procedure.title?.let {
            atInternetManager.sendPageViewWithChapter3(
                "fiche_demarche", 2, "assistance", "aide_a_la_demarche", it, ATInternetManager.buildDetailedVars(
                    null, null, null, null,
                    procedure.isProProcedure,
                    "disponible",
                    false
                )
            )
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        // Before the load, only mark the view as pending; the procedure observer sends it later,
        // so each resume yields at most one page view.
        if (null == procedure) {
            pendingTracking = true
        } else {
            trackProcedureView(procedure!!)
        }
    }
}
