/*
 * Finishes adding a collected membership once an alias is chosen: onAliasConnect passes the sender
 * pid, form params, alias and vault folder id to the view model. On success the host activity
 * finishes with RESULT_OK and the loading screen opens. On error the progress is hidden and a
 * snackbar shows the error. Both outcomes arrive through LiveData observed for the fragment's
 * lifecycle.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected

import android.app.Activity.RESULT_OK
import androidx.core.os.bundleOf
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.feature.home.organization.AbsMembershipSettingsFragment
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.loading.CollectedMembershipLoadingActivity
import javax.inject.Inject

class CollectedMembershipSettingsFragment : AbsMembershipSettingsFragment() {

    @Inject
    lateinit var collectedMembershipViewModel: ICollectedMembershipViewModel

	override fun initViews() {
        super.initViews()
        // Registered in initViews, so both observers exist before onAliasConnect can start a
        // request.
        collectedMembershipViewModel.membershipLiveData.observe(this) { onMembershipAdded(it) }
        collectedMembershipViewModel.errorEvent.observe(this) { onMembershipError(it) }
    }

    override fun onAliasConnect(alias: String) {
        super.onAliasConnect(alias)
        collectedMembershipViewModel.addCollectedMembership(senderPid, params, alias, vaultFolderId)
    }

    /**
     * markOnboardingSeen runs even when there is no activity or the identifier is null.
     */
    private fun onMembershipAdded(membership: Membership) {
        hideProgress()
        baseActivity?.let { activity ->
            activity.setResult(RESULT_OK)
            activity.finish()
            membership.identifier?.let {
                startActivity(CollectedMembershipLoadingActivity.newIntent(activity, it, toolbarTitle = getString(R.string.memberships_add_membership_title)))
            }
        }
        markOnboardingSeen()
    }

    /**
     * The snackbar is shown on the fragment's root view.
     */
    private fun onMembershipError(error: Throwable) {
        hideProgress()
        DigiposteSnackbar.showErrorFor(view, error)
    }

    companion object {

        /**
         * The argument keys match the intent extra keys used by
         * CollectedMembershipSettingsActivity.
         */
        fun newInstance(senderPid: String?, params: HashMap<String, String>): BaseFragment {
            return CollectedMembershipSettingsFragment().apply {
                arguments = bundleOf(
                    "SENDER_PID_KEY" to senderPid,
                    "SENDER_FORM_PARAMS_KEY" to params
                )
            }
        }
    }
}
