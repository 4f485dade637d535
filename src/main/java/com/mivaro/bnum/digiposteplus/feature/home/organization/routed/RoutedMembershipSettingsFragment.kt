/*
 * Settings step for adding a routed membership. When the user confirms an alias, it sends the
 * sender id, the stored login and password, the alias and the chosen vault folder to the view
 * model. It then reacts to the view model's two LiveData outputs: success opens the completion
 * screen and an error shows a snackbar. The view model must be injected before initViews
 * subscribes to it.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.routed

import android.app.Activity
import androidx.core.os.bundleOf
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.feature.home.organization.AbsMembershipSettingsFragment
import com.mivaro.bnum.digiposteplus.feature.home.organization.interstitials.end.FinishAddMembershipActivity
import javax.inject.Inject

class RoutedMembershipSettingsFragment : AbsMembershipSettingsFragment() {
  private var folderPickerEnabled = false
  @Inject lateinit var routedMembershipViewModel: IRoutedMembershipViewModel

  /**
   * Always false here, since folderPickerEnabled is never reassigned in this class.
   */
  override fun isFolderPickerEnabled(): Boolean {
    return folderPickerEnabled
  }

  override fun onAliasConnect(alias: String) {
    super.onAliasConnect(alias)
    routedMembershipViewModel.submitMembership(
        senderPid,
        params["login"],
        params["pass"],
        alias,
        vaultFolderId)
  }

  /**
   * A null membership still opens the completion screen, with a null category, name and pro flag.
   * The host is closed with RESULT_OK, and onboarding is marked as seen even when no activity is
   * attached.
   */
  private fun onMembershipLoaded(membership: Membership?) {
    hideProgress()
    baseActivity?.let {
      startActivity(FinishAddMembershipActivity.createIntent(
          it,
          membership?.sender?.category,
          membership?.sender?.name,
          membership?.sender?.isProCollector)
      )
      it.setResult(Activity.RESULT_OK)
      it.finish()
    }
    markOnboardingSeen()
  }

  private fun onSubmitError(e: Throwable?) {
    // A null throwable is ignored, which leaves the progress indicator showing.
    e?.let {
      hideProgress()
      DigiposteSnackbar.showErrorFor(view, it)
    }
  }

  override fun initViews() {
    super.initViews()
    routedMembershipViewModel.membershipResult.observe(this, { onMembershipLoaded(it) })
    routedMembershipViewModel.error.observe(this, { onSubmitError(it) })
  }

  companion object {
    fun newInstance(
        senderPid: String?,
        senderFormParams: HashMap<String, String>
    ): BaseFragment {
      return RoutedMembershipSettingsFragment().apply {
        arguments =
            bundleOf(
                "SENDER_PID_KEY" to senderPid,
                "SENDER_FORM_PARAMS_KEY" to senderFormParams
            )
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
