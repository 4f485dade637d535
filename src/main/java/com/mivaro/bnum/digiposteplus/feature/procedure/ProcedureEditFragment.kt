/*
 * Edits an existing procedure by loading the ProcedureUser whose ID comes from the fragment
 * arguments, filling the shared form of ProcedureFormFragment with it and, when it has a
 * membership, loading that Membership as well. LiveData observers registered in initViews drive
 * the rest of the screen. Submit and delete results close the activity, errors hide progress and
 * show a snackbar, and a loaded membership sends a page view. Analytics labels switch between
 * "organismes" and "assistance" depending on whether a membership was loaded.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure

import android.app.Activity
import android.view.Menu
import androidx.core.os.bundleOf
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.extension.android.setAccessibilityLabels
import com.mivaro.bnum.digiposteplus.core.extension.realm.hasDeadline
import com.mivaro.bnum.digiposteplus.core.extension.realm.hasMembershipOrPartners
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.showProcedureDeleteConfirm
import kotlinx.android.synthetic.main.fragment_procedure_form.*

class ProcedureEditFragment : ProcedureFormFragment() {

    companion object {
        private const val KEY_PROCEDURE_ID = "PROCEDURE_ID_KEY"
        /**
         * Stores the ID under KEY_PROCEDURE_ID, which initViews reads back, and the task flag
         * under the parent's key, which isTaskMode reads.
         */
        fun newInstance(procedureId: String, isTask: Boolean): BaseFragment = ProcedureEditFragment().apply {
            arguments = bundleOf(
                KEY_PROCEDURE_ID to procedureId,
                ProcedureFormFragment.KEY_PROCEDURE_TASK to isTask
            )
        }
    }

    private var procedureId: String? = null
    private var procedureUser: ProcedureUser? = null
    private var membership: Membership? = null

    override val menuResId = R.menu.menu_procedure_edit

    override fun submitForm() {
        // Does nothing until the observed ProcedureUser has arrived. With the reminder switched
        // off, the update receives a null date instead of the calendar value.
        procedureUser?.let {
            showProgress()
            val date = if (isReminderEnabled) reminderDate else null
            procedureViewModel.updateProcedureUser(it, procedureName, date)

            trackAction("valider")
        }
    }

    override fun initViews() {
        procedureId = arguments?.getString(KEY_PROCEDURE_ID)
        procedureId?.let {
            // Each emission replaces the cached user and rebinds the form, so any later emission
            // overwrites the fields with the stored values.
            procedureViewModel.getProcedureUser(it).observe(this) { pUser ->
                procedureUser = pUser
                bindProcedure()
            }
        }
        // loadMembership is called only from bindProcedure, after procedureUser has been assigned,
        // so the completion status and personal flag read here come from the loaded user.
        procedureViewModel.membership.observe(this) { mem ->
            membership = mem
            atInternetManager.sendPageView(
                "modification_demarche",
                2,
                "organismes",
                ATInternetManager.buildDetailedVars(
                    mem.sender?.category,
                    mem.sender?.name,
                    null,
                    null,
                    mem.sender?.isProCollector,
                    procedureUser?.let(::getCompletionStatus),
                    procedureUser?.personal
                )
            )
        }
        procedureViewModel.submitResult.observe(this) {
            hideProgress()
            // RESULT_OK is set only after an update; the delete path finishes without setting a
            // result.
            baseActivity?.setResult(Activity.RESULT_OK)
            baseActivity?.finish()
        }
        procedureViewModel.deleteResult.observe(this) {
            hideProgress()
            baseActivity?.finish()
        }
        procedureViewModel.errorEvent.observe(this, ::handleError)
    }

    override fun initData() {
        super.initData()
        procedure_form_name.setAccessibilityLabels()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        menu.findItem(R.id.action_delete_procedure)?.run {
            // Delete is hidden only in task mode for a non-personal procedure. While procedureUser
            // is still null in task mode it stays hidden until bindProcedure invalidates the menu.
            isVisible = !isTaskMode || procedureUser?.personal == true
        }
    }

    override fun handleMenuItem(itemId: Int) = when (itemId) {
        R.id.action_delete_procedure -> {
            // Copied to locals so the null checks still hold inside the confirmation callback.
            val ctx = context
            val pUser = procedureUser
            if (ctx != null && pUser != null) {
                DigiposteAlertBuilder(ctx).showProcedureDeleteConfirm(pUser.hasMembershipOrPartners()) {
                    showProgress()
                    // Completion arrives through deleteResult, whose observer hides progress and
                    // finishes the activity.
                    procedureViewModel.cancelProcedure(pUser.userProcedureId!!)

                    trackAction("supprimer")
                }
            }
            // Both branches delegate to the base handler, so its return value is what the caller
            // gets.
            super.handleMenuItem(itemId)
        }
        else -> super.handleMenuItem(itemId)
    }

    // Analytics completion label: completed procedures map to "terminee" and all others to
    // "en_cours".
    private fun getCompletionStatus(procedure: ProcedureUser) = if (procedure.completed) {
        "terminee"
    } else {
        "en_cours"
    }

    private fun handleError(error: Throwable?) {
        hideProgress()
        error?.let { DigiposteSnackbar.showErrorFor(view, it) }
    }

    private fun bindProcedure() {
        procedureUser?.let { procUser ->
            procedureName = procUser.title.orEmpty()
            // Setting the switch fires the parent's checked listener, which shows or hides the
            // date field and rechecks the submit button.
            isReminderEnabled = procUser.hasDeadline()
            reminderDate = procUser.deadline?.date
            // Only personal procedures have an editable name.
            procedure_form_name.isEnabled = procUser.personal
            // Re-runs onPrepareOptionsMenu now that personal is known, so delete visibility is
            // recomputed.
            baseActivity?.invalidateOptionsMenu()

            // Without a membership, the page view is sent here under "assistance". With one, it
            // waits for the membership observer in initViews, which sends it under "organismes".
            when (null == procUser.membershipId) {
                true -> atInternetManager.sendPageViewWithChapter3(
                    "modification_demarche",
                    2,
                    "assistance",
                    "aide_a_la_demarche",
                    procedureName,
                    ATInternetManager.buildDetailedVars(
                        null,
                        null,
                        null,
                        null,
                        procUser.isProProcedure,
                        getCompletionStatus(procUser),
                        procUser.personal
                    )
                )
                false -> procedureViewModel.loadMembership(procUser.membershipId!!)
            }
        }
    }

    private fun trackAction(action: String) {
        // The category follows whether a membership has loaded: after loadMembership delivers one,
        // clicks go under "organismes", otherwise under "assistance".
        atInternetManager.sendClickTouch(
            action,
            "organismes".takeIf { membership != null } ?: "assistance",
            "demarche_${procedureUser?.title}",
            "modification_demarche",
            2
        )
    }
}
