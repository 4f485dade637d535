/*
 * Drives the screen that creates a personal procedure. initViews reads the membership and universe
 * arguments and subscribes to LiveData on three view models, and submitForm asks
 * procedureViewModel to create the procedure. When a created ProcedureUser arrives and both
 * universe arguments are set, it is handed to universeViewModel, and its echo on
 * universeViewModel.procedureUser closes the screen; otherwise openProcedure closes it at once.
 * onPostResume sends a page view, loading the membership first when only its id is known. Errors
 * from procedureViewModel and universeViewModel hide the progress and show a snackbar.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureType
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.feature.membership.IMembershipViewModel
import com.mivaro.bnum.digiposteplus.feature.universe.IUniverseViewModel
import javax.inject.Inject

class ProcedureCreateFragment : ProcedureFormFragment() {

    /**
     * Set from the arguments in initViews; when null, onPostResume skips loading a membership and
     * sends a page view with empty sender details.
     */
    private var membershipId: String? = null
    /**
     * Cached by trackMembership so that a later onPostResume can resend the page view without
     * calling loadMembership again.
     */
    private var membership: Membership? = null
    /**
     * universeType and universeItemId must both be non-null for openCreatedProcedure to hand the
     * result to universeViewModel instead of closing directly.
     */
    private var universeType: UniverseType? = null
    private var universeItemId: String? = null

    @Inject
    lateinit var membershipViewModel: IMembershipViewModel

    @Inject
    lateinit var universeViewModel: IUniverseViewModel

    /**
     * Does nothing while the fragment has no baseActivity. Otherwise it always finishes the
     * activity, first opening ProcedureDetailsActivity when the id is non-null and the type is not
     * PERSONAL. A null type also counts as not PERSONAL, so a non-null id with a null type still
     * opens the details.
     */
    private fun openProcedure(id: String?, type: ProcedureType?) {
        baseActivity?.let {
            hideProgress()

            if (type != ProcedureType.PERSONAL && id != null) {
                startActivity(ProcedureDetailsActivity.createIntent(it, id))
            }
            it.finish()
        }
    }

    /**
     * Runs on each membership emission. Besides caching it, it sends the page view with the
     * sender's category, name and pro-collector flag, each of which is null when sender is null.
     */
    private fun trackMembership(membership: Membership) {
        this.membership = membership
        atInternetManager.sendPageView(
            "configuration_demarche",
            2,
            "organismes",
            ATInternetManager.buildDetailedVars(
                membership.sender?.category,
                membership.sender?.name,
                null, null,
                membership.sender?.isProCollector,
                null, null
            )
        )
    }

    /**
     * A null error only hides the progress.
     */
    private fun showError(error: Throwable?) {
        hideProgress()
        error?.let { DigiposteSnackbar.showErrorFor(view, it) }
    }

    /**
     * A task made from a universe item is first handed to that item; the screen closes once the
     * item holds it (universeViewModel.procedureUser).
     */
    private fun openCreatedProcedure(procedureUser: ProcedureUser?) {
        // The mutable properties are copied into locals so that the null checks below smart-cast.
        val type = universeType
        val itemId = universeItemId
        if (procedureUser != null && type != null && itemId != null) {
            universeViewModel.updateProcedureUser(type, itemId, procedureUser)
        } else {
            // Also reached with a null procedureUser; openProcedure then gets a null id and just
            // finishes the activity.
            openProcedure(procedureUser?.userProcedureId, procedureUser?.getTypeEnum())
        }
    }

    private fun openUserProcedure(procedureUser: ProcedureUser?) {
        openProcedure(procedureUser?.userProcedureId, procedureUser?.getTypeEnum())
    }

    /**
     * The progress stays on screen until openProcedure or showError hides it.
     */
    override fun submitForm() {
        showProgress()
        // The reminder date is sent only while the reminder is enabled, otherwise null.
        val reminderTime = if (isReminderEnabled) reminderDate else null
        procedureViewModel.createPersonalProcedure(membershipId, procedureName, reminderTime)
        // The click is tracked right after the request is made, not after its result.
        atInternetManager.sendClickTouch(
            "valider",
            "organismes",
            "configuration_demarche",
            null,
            2
        )
    }

    /**
     * The argument keys match the ones newInstance writes.
     */
    override fun initViews() {
        arguments?.let {
            membershipId = it.getString("MEMBERSHIP_ID_KEY")
            universeType = UniverseType.get(it.getString("UNIVERSE_TYPE_KEY"))
            universeItemId = it.getString("UNIVERSE_ITEM_ID_KEY")
        }
        // Each observer uses this fragment as its lifecycle owner.
        procedureViewModel.membership.observe(this, Observer(::trackMembership))
        procedureViewModel.errorEvent.observe(this, Observer(::showError))
        procedureViewModel.selectedUser.observe(this, Observer(::openCreatedProcedure))
        // Results from any of these view models go through openProcedure, so whichever delivers
        // first closes this screen.
        membershipViewModel.procedureUserLiveData.observe(this, Observer(::openUserProcedure))
        universeViewModel.procedureUser.observe(this, Observer(::openUserProcedure))
        universeViewModel.error.observe(this, Observer(::showError))
    }

    /**
     * Uses three cases. With an id and a cached membership, it resends the page view with the
     * sender details. With an id but no membership yet, it calls loadMembership and
     * trackMembership sends the page view when the membership arrives. The elvis branch sends the
     * page view with null details and a false pro-collector flag when membershipId is null.
     */
    override fun onPostResume() {
        super.onPostResume()
        membershipId?.let { id ->
            if (membership != null) {
                atInternetManager.sendPageView(
                    "configuration_demarche",
                    2,
                    "organismes",
                    ATInternetManager.buildDetailedVars(
                        membership?.sender?.category,
                        membership?.sender?.name,
                        null, null,
                        membership?.sender?.isProCollector,
                        null, null
                    )
                    )
            } else {
                procedureViewModel.loadMembership(id)
            }
        } ?: atInternetManager.sendPageView(
            "configuration_demarche",
            2,
            "organismes",
            ATInternetManager.buildDetailedVars(
                null,
                null,
                null, null,
                false,
                null, null
            )
        )
    }

    companion object {

        /**
         * Packs the four values under the keys initViews reads; a null value is stored as null in
         * the bundle.
         */
        fun newInstance(membershipId: String?, isTask: Boolean, universeType: String?, universeItemId: String?): BaseFragment =
            ProcedureCreateFragment().apply {
                arguments = bundleOf(
                    "MEMBERSHIP_ID_KEY" to membershipId,
                    "PROCEDURE_TASK_KEY" to isTask,
                    "UNIVERSE_TYPE_KEY" to universeType,
                    "UNIVERSE_ITEM_ID_KEY" to universeItemId
                )
            }

    }

}
