/*
 * Runs the signed-out screen. Its buttons ask the view model to start login or signup, and the
 * login URL the view model publishes opens a custom tab. The tab's redirect arrives as a
 * CustomTabEvent on the EventBus, which the activity subscribes to only while a tab is pending.
 * The code and state from that URI go to the view model, sometimes after a one-time fingerprint
 * offer. View model results then show an error, open the CGU screen, or finish the flow by
 * returning to the caller or opening home.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.disconnected

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.android.isBiometricAvailable
import com.mivaro.bnum.digiposteplus.core.extension.android.isStrongBiometricAvailable
import com.mivaro.bnum.digiposteplus.core.extension.android.onClickThrottled
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.TokenManager
import com.mivaro.bnum.digiposteplus.core.services.events.CloseCustomTabEvent
import com.mivaro.bnum.digiposteplus.core.services.events.CustomTabEvent
import com.mivaro.bnum.digiposteplus.core.ui.BaseActivity
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.showFingerprintActivation
import com.mivaro.bnum.digiposteplus.core.ui.showLoginError
import com.mivaro.bnum.digiposteplus.core.util.IntentUtils
import com.mivaro.bnum.digiposteplus.core.util.NewRelicHelper
import com.mivaro.bnum.digiposteplus.feature.authentication.cgu.CguActivity
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.IOnboardingsViewModel
import com.mivaro.bnum.digiposteplus.feature.home.profile.unlock.UnlockMode
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_disconnected.*
import onboarding.OnBoardingScreen
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DisconnectedActivity : BaseActivity(R.layout.activity_disconnected) {

    @Inject
    lateinit var onboardingsViewModel: IOnboardingsViewModel

    @Inject
    lateinit var viewModel: IDisconnectedViewModel

    override fun hasToolbar(): Boolean = false

    /**
     * The module is built with this activity so it can take view model instances from it; the
     * member injector reads both view models from those bindings.
     */
    override fun createModule(): DisconnectedModule = DisconnectedModule(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        start_agw_button.onClickThrottled(this) {
            // false is the forceLogout argument of startLogin.
            viewModel.startLogin(false)
        }
        signup_text.onClickThrottled(this) { viewModel.startSignup() }
        help_button.onClickThrottled(this) {
            IntentUtils.openUrl(this, "https://help.example/categories/rubriques/mon-compte/connexion")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Progress is hidden and the bus registration dropped, so a tab still pending when the
        // screen is destroyed cannot deliver its redirect here.
        hideProgress()
        EventBus.getDefault().unregister(this)
    }

    public override fun onBackPressed() {
        // Back does not just finish this screen; it clears the navigation stack through
        // BaseActivity.
        clearNavigationStack()
    }

    public override fun observeViewModels() {
        // Each observer is tied to this activity's lifecycle and forwards to a companion helper
        // that takes the activity explicitly.
        viewModel.errorEvent.observe(this@DisconnectedActivity) { showError(this@DisconnectedActivity, it) }
        viewModel.authUrl.observe(this@DisconnectedActivity) { openAgwUrl(this@DisconnectedActivity, it) }
        viewModel.successEvent.observe(this@DisconnectedActivity) { handleOnboarding(this@DisconnectedActivity, it) }
        viewModel.cguUpdateRequired.observe(this@DisconnectedActivity) { handleCguResult(this@DisconnectedActivity, it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CustomTabEvent) {
        // Unregistering first means a second redirect for the same tab is ignored; registration
        // happens again only when openAgwUrl runs.
        EventBus.getDefault().unregister(this)
        val uri = event.uri
        NewRelicHelper.recordEvent(
            "Authentication",
            "AGW",
            "AGW callback",
            hashMapOf(
                "uri" to uri,
                "grant_type" to "authorization_code"
            )
        )
        val uriString = uri.toString()
        // The word "error" anywhere in the URI, including the path or a query value, selects the
        // error branch before code and state are checked. For example, a URI carrying code, state
        // and an error parameter is treated as an error.
        val hasError = uriString.contains("error")
        val state = uri.getQueryParameter("state")
        val code = uri.getQueryParameter("code")
        if (hasError) {
            NewRelicHelper.recordEvent(
                "Authentication",
                "AGW",
                "Error AGW",
                hashMapOf(
                    "uri" to uri,
                    "grant_type" to "authorization_code"
                )
            )
            DigiposteAlertBuilder(this).showLoginError()
        } else if (state != null && code != null) {
            // Offer fingerprint unlock once, before the login is completed
            if (isBiometricAvailable() && isStrongBiometricAvailable() && !PrefHelper.isFingerprintDialogViewed) {
                // The flag is set before the dialog is shown, so the offer counts as viewed
                // however the dialog is closed.
                PrefHelper.markFingerprintDialogViewed()
                DigiposteAlertBuilder(this).showFingerprintActivation(
                    {
                        // Accepting stores fingerprint as the unlock mode and then submits;
                        // declining submits without changing it. Both paths reach submitAuthCode.
                        unlockHelper.saveUnlockMode(UnlockMode.FINGERPRINT)
                        startAuthentication(this@DisconnectedActivity, code, state)
                    },
                    {
                        startAuthentication(this@DisconnectedActivity, code, state)
                    }
                )
            } else {
                submitAuthCode(code, state)
            }
        } else {
            NewRelicHelper.recordEvent(
                "Authentication",
                "AGW",
                "AGW missing data",
                hashMapOf(
                    "uri" to uri,
                    "grant_type" to "authorization_code"
                )
            )
            DigiposteSnackbar.showErrorForActivity(this, Exception("Missing data from Agw : $uri"))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(@Suppress("UNUSED_PARAMETER") event: CloseCustomTabEvent) {
        EventBus.getDefault().unregister(this)
    }

    private fun submitAuthCode(code: String, state: String) {
        // Progress is hidden later by showError or by the CGU branch of handleCguResult. Otherwise
        // finishing the flow triggers onDestroy, which hides it.
        showProgress()
        viewModel.connectWithAuthCode(this, code, state)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An OK result from the CGU screen accepts the terms. The result is still passed to
        // handleActivityResult for every request code, including 40 and the tab's 400.
        if (resultCode == RESULT_OK && requestCode == CGU_REQUEST_CODE) {
            showProgress()
            viewModel.acceptLastToS(this)
        }

        handleActivityResult(resultCode, requestCode, data)
    }

    companion object {
        /**
         * Request code for CguActivity; onActivityResult matches it to call acceptLastToS.
         */
        const val CGU_REQUEST_CODE = 40

        fun newIntent(context: Context): Intent {
            val intent = Intent(context, DisconnectedActivity::class.java)
            // If this activity is already in the task, the activities above it are closed.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return intent
        }

        private fun startAuthentication(activity: DisconnectedActivity, code: String, state: String) {
            // Shared by both fingerprint-dialog callbacks, so they submit the same way.
            activity.submitAuthCode(code, state)
        }

        private fun showError(activity: DisconnectedActivity, e: Throwable?) {
            // A null error is ignored and progress is left as it is; otherwise progress is hidden
            // and the error is shown in a snackbar.
            e?.let {
                activity.hideProgress()
                DigiposteSnackbar.showErrorForActivity(activity, it)
            }
        }

        private fun openAgwUrl(activity: DisconnectedActivity, agwUrl: String) {
            // Registers before launching the tab so the redirect is received. The isRegistered
            // check avoids a second registration when the URL is published again, which EventBus
            // rejects with an exception.
            if (!EventBus.getDefault().isRegistered(activity)) EventBus.getDefault().register(activity)
            NewRelicHelper.recordEvent(
                "Authentication",
                "App",
                "Connection start",
                hashMapOf("grant_type" to "authorization_code")
            )
            // Nothing in this class matches request code 400, so the tab's result reaches only
            // handleActivityResult.
            activity.startActivityForResult(CustomTabActivity.createIntent(activity, agwUrl), 400)
        }

        private fun handleOnboarding(activity: DisconnectedActivity, @Suppress("UNUSED_PARAMETER") any: Any?) {
            // The check ensures the application description onboarding counts as seen after any
            // successful login.
            if (!activity.onboardingsViewModel.isOnBoardingAsLocaleSeen(OnBoardingScreen.APPLICATION_DESCRIPTION.key)) {
                activity.onboardingsViewModel.markOnBoardingAsSeen(OnBoardingScreen.APPLICATION_DESCRIPTION.key)
            }
            activity.finishAuthFlow(Intent())
        }

        private fun handleCguResult(activity: DisconnectedActivity, updateRequired: Boolean?) {
            // Null is ignored. True finishes the flow at once. False hides progress and opens
            // CguActivity with request code 40.
            updateRequired?.let {
                if (it) {
                    activity.finishAuthFlow(Intent())
                } else {
                    activity.hideProgress()
                    activity.startActivityForResult(CguActivity.createIntent(activity, true), CGU_REQUEST_CODE)
                }
            }
        }
    }

    // Returns to the caller when started for a result, otherwise opens the home screen
    private fun finishAuthFlow(intent: Intent) {
        // The state held by TokenManager is cleared whichever way the flow ends.
        TokenManager.clearAgwState()
        callingActivity?.also {
            // callingActivity is non-null only when this screen was started for a result, and the
            // intent is then returned with RESULT_OK.
            setResult(RESULT_OK, intent)
        } ?: run {
            startActivity(HomeActivity.createIntent(this))
        }
        // finish runs on both paths, which leads to onDestroy and its progress and bus cleanup.
        finish()
    }
}
