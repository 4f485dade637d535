/*
 * Lets the user close their account. A tap opens a confirmation dialog; confirming tracks the
 * click and asks the injected view model to close the account, and the view model reports the
 * outcome through its observables. Success opens the confirmation screen, while an error shows
 * either a conflict alert or an error snackbar and is always logged. The view model is
 * field-injected from the binding made by CloseAccountModule, which getToothpickModule returns.
 * Observers are registered in initViews, before initData wires the button.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.closeAccount

import android.view.View
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.network.ErrorManager
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.showCloseAccountConfirm
import com.mivaro.bnum.digiposteplus.core.ui.showCloseAccountAlert
import com.mivaro.bnum.digiposteplus.core.util.logThrowable
import kotlinx.android.synthetic.main.fragment_close_account.*
import javax.inject.Inject

class CloseAccountFragment : BaseFragment(R.layout.fragment_close_account) {

    /**
     * Set by the member injector; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var closeAccountViewModel: CloseAccountViewModel

    /////////////////////////////////////////////////////////////////////////
    // initialization methods
    /////////////////////////////////////////////////////////////////////////
    override fun getToothpickModule(): CloseAccountModule = CloseAccountModule(this)

    override fun initViews() {
        with(closeAccountViewModel) {
            // Both observers use the fragment as owner. Errors arrive through errorEvent, and
            // completion arrives through successLiveData, which carries only Unit as a signal.
            errorEvent.observe(this@CloseAccountFragment) { onCloseAccountError(it) }
            successLiveData.observe(this@CloseAccountFragment) { onCloseAccountSuccess(it) }
        }
    }

    override fun initData() {
        activity?.title = getString(R.string.profile_settings_close_account_title)
        closeAccount.setOnClickListener(::onCloseAccountClicked)
    }

    /////////////////////////////////////////////////////////////////////////
    // viewmodel callbacks
    /////////////////////////////////////////////////////////////////////////
    private fun onCloseAccountSuccess(@Suppress("UNUSED_PARAMETER") unit: Unit) {
        // Opens the confirmation screen, whose only exits lead to the disconnected screen.
        startActivity(CloseAccountConfirmationActivity.createIntent(context))
    }

    private fun onCloseAccountError(t: Throwable?) {
        // A null throwable is ignored; any other throwable is shown and then logged.
        t?.let { showError(it) }
    }

    /////////////////////////////////////////////////////////////////////////
    // listeners
    /////////////////////////////////////////////////////////////////////////
    private fun onCloseAccountClicked(@Suppress("UNUSED_PARAMETER") v: View) {
        showConfirmDialog()
    }

    /////////////////////////////////////////////////////////////////////////
    // methods
    /////////////////////////////////////////////////////////////////////////
    private fun showConfirmDialog() {
        // Without a context, as happens when the fragment is detached, no dialog is shown and no
        // close request is sent.
        context?.let { ctx ->
            DigiposteAlertBuilder(ctx).showCloseAccountConfirm {
                // Runs inside the callback passed to showCloseAccountConfirm, so the click is
                // tracked and the close request is sent only when that callback fires. The
                // tracking call comes just before the request starts.
                atInternetManager.sendClickTouch(
                    "supprimer",
                    "profil",
                    "parametres",
                    "suppression_compte",
                    2
                )
                closeAccountViewModel.closeAccount()
            }
        }
    }

    private fun showError(t: Throwable) {
        when {
            // ErrorManager decides whether the error is a conflict. A conflict gets the dedicated
            // close-account alert, which is skipped when there is no context, and any other error
            // shows a snackbar on the fragment's view.
            ErrorManager.getInstance().isConflict(t) -> {
                context?.let { ctx ->
                    DigiposteAlertBuilder(ctx).showCloseAccountAlert()
                }
            }
            else -> DigiposteSnackbar.showErrorFor(view, t)
        }
        // Logged in both branches, including a conflict whose alert could not be shown.
        logThrowable(t)
    }

    /////////////////////////////////////////////////////////////////////////
    // view methods
    /////////////////////////////////////////////////////////////////////////
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /////////////////////////////////////////////////////////////////////////
    // analytics
    /////////////////////////////////////////////////////////////////////////
    override fun onPostResume() {
        super.onPostResume()
        // Recorded each time onPostResume is called, so returning to this screen counts as another
        // page view.
        atInternetManager.sendPageViewWithChapter2(
            "suppression_compte",
            2,
            "profil",
            "parametres"
        )
    }
}
