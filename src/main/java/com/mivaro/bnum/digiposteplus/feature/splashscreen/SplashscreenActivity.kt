/*
 * Runs the app's launch screen: it loads the remote configuration, checks for app updates, and
 * after a delay opens an interstitial, onboarding or login. Each resume calls refresh(); the
 * refresh event triggers updateConfiguration, the updated signal triggers loadConfiguration, and
 * the configuration observer then either shows an update prompt or stores the configuration and
 * calls startWithConfiguration. Errors from either view model hide the loader and lead to a retry
 * dialog, a maintenance snackbar or offline navigation. The injected view models must be set
 * before onCreate reads them.
 */
package com.mivaro.bnum.digiposteplus.feature.splashscreen

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration.WSContentsConfiguration
import com.mivaro.bnum.digiposteplus.core.extension.android.isNetworkConnected
import com.mivaro.bnum.digiposteplus.core.extension.showMandatoryUpdateIfNeeded
import com.mivaro.bnum.digiposteplus.core.extension.showOptionalUpdateIfNeeded
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.network.ErrorManager
import com.mivaro.bnum.digiposteplus.core.subscribers.RxCompletableSubscriber
import com.mivaro.bnum.digiposteplus.core.ui.BaseActivity
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.showRetryDialog
import com.mivaro.bnum.digiposteplus.core.util.NewRelicHelper
import com.mivaro.bnum.digiposteplus.core.util.SessionHelper
import com.mivaro.bnum.digiposteplus.core.util.configuration.IConfigurationViewModel
import com.mivaro.bnum.digiposteplus.core.util.logThrowable
import com.mivaro.bnum.digiposteplus.core.util.update.AppUpdateManager
import com.mivaro.bnum.digiposteplus.feature.authentication.maintenance.InterstitialActivity
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.IOnboardingsViewModel
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.multipage.OnBoardingApplicationActivity
import com.mivaro.bnum.digiposteplus.feature.home.onboarding.multipage.OnBoardingType

import io.reactivex.Completable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import toothpick.config.Module

class SplashscreenActivity : BaseActivity(R.layout.activity_splashscreen) {

    @Inject
    lateinit var configurationViewModel: IConfigurationViewModel

    @Inject
    lateinit var splashscreenViewModel: ISplashscreenViewModel

    @Inject
    lateinit var onboardingsViewModel: IOnboardingsViewModel

    @Inject
    lateinit var connectivityManager: ConnectivityManager

    /**
     * This is true when the activity was started with KEY_IS_APP_UPDATING; in that case the
     * configuration observer skips the update check.
     */
    private var isAppUpdating = false
    /**
     * This holds the pending navigation countdown; it is disposed before each new one starts, so
     * only the newest countdown can fire.
     */
    private var delayTimer: Disposable? = null
    /**
     * This holds the last configuration that passed both update prompts. onActivityResult resumes
     * navigation with it, and does nothing while it is still null.
     */
    var contentsConfiguration: WSContentsConfiguration? = null

    override fun hasToolbar() = false
    override fun createModule(): Module = SplashscreenModule(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The value defaults to false when the intent or the extra is missing.
        isAppUpdating = intent?.getBooleanExtra("KEY_IS_APP_UPDATING", false) ?: false
        if (isAppUpdating) {
            AppUpdateManager.cancelUpdateNotification()
            // Rewriting the extra means a later read of this intent sees false.
            intent?.putExtra("KEY_IS_APP_UPDATING", false)
            // finish() only schedules closing the activity, so the rest of onCreate still runs and
            // still registers the observers.
            finish()
        }
        PrefHelper.mainAccountId?.let {
            NewRelicHelper.setUserId(it)
        }

        splashscreenViewModel.bindVersionName(findViewById(R.id.versionName))
        // An offer that supports offline mode opens login in offline mode; any other offer gets
        // the connection retry dialog.
        splashscreenViewModel.getProfileOffer().observe(this) { profileOffer ->
            if (profileOffer.isHasOfflineModeAbility) {
                SessionHelper.openLoginScreen(this, true)
            } else {
                showRetryDialog(s = getString(R.string.check_connection_and_retry_message))
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Every resume restarts the whole configuration chain, including a return from a dialog or
        // from another activity.
        splashscreenViewModel.refresh()

        Adjust.trackEvent(AdjustEvent("YOUR_ADJUST_EVENT_TOKEN"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // For request code 600, both outcomes continue with the stored configuration; only a
            // successful result registers the install listener, and any other result saves the
            // current version instead.
            600 -> {
                if (resultCode == RESULT_OK) {
                    AppUpdateManager.registerInstallListener()
                    contentsConfiguration?.let(::startWithConfiguration)
                } else {
                    AppUpdateManager.saveCurrentVersion()
                    contentsConfiguration?.let(::startWithConfiguration)
                }
            }
        }
    }

    override fun observeViewModels() {
        super.observeViewModels()
        // The chain runs as: refresh event, then updateConfiguration, then updatedLiveData, then
        // loadConfiguration.
        configurationViewModel.updatedLiveData.observe(this) { configurationViewModel.loadConfiguration() }
        configurationViewModel.errorEvent.observe(this) { error ->
            findViewById<ProgressBar>(R.id.loader).apply {
                visibility = View.GONE
            }
            error?.let {
                logThrowable(it)
                showError(it)
            }
        }
        // A null configuration gives the default error. A mandatory update prompt stops the flow.
        // An optional prompt gets startWithConfiguration as its callback, so navigation continues
        // from there. Otherwise the configuration is stored and navigation starts either directly
        // or after the update check.
        configurationViewModel.getConfigLiveData().observe(this) { configuration ->
            if (configuration == null) {
                showError(null)
            } else if (configuration.showMandatoryUpdateIfNeeded(this)) {
                // No operation
            } else if (configuration.showOptionalUpdateIfNeeded(this, ::startWithConfiguration)) {
                // No operation
            } else {
                contentsConfiguration = configuration
                if (isAppUpdating) {
                    startWithConfiguration(configuration)
                } else {
                    AppUpdateManager.startUpdateCheck(this) {
                        startWithConfiguration(configuration)
                    }
                }
            }
        }
        // The refresh event is the first link of the chain, so refresh() has no effect until this
        // observer is registered.
        splashscreenViewModel.getRefreshEvent().observe(this) { configurationViewModel.updateConfiguration() }
        splashscreenViewModel.getErrorEvent().observe(this) { error ->
            findViewById<ProgressBar>(R.id.loader).apply {
                visibility = View.GONE
            }
            if (error != null) {
                showError(error)
            }
        }
    }

    /**
     * Lack of network is checked before the exception, so offline navigation or the connection
     * dialog wins even when an error object exists. A null error shows the default message. A
     * maintenance error shows the snackbar. Any other error shows the server message, falling back
     * to the default when that message is null.
     */
    private fun showError(exception: Throwable?) {
        val message: String = getString(R.string.error_default)
        val isNetworkAvailable: Boolean = connectivityManager.isNetworkConnected

        when {
            !isNetworkAvailable -> handleNoConnection()
            exception == null -> showRetryDialog(s = message)
            else -> {
                NewRelicHelper.recordException(exception)
                if (ErrorManager.getInstance().isMaintenance(exception)) {
                    DigiposteSnackbar.showMaintenance(this)
                } else {
                    showRetryDialog(s = ErrorManager.getInstance().getErrorMessage(exception) ?: message)
                }
            }
        }
    }

    private fun handleNoConnection() {
        // Offline mode is allowed only when a non-empty login is stored.
        val offlineModeAllowed = !PrefHelper.login.isNullOrEmpty()
        if (offlineModeAllowed) {
            splashscreenViewModel.navigateNext()
        } else {
            val message = getString(R.string.check_connection_and_retry_message)
            showRetryDialog(i = R.string.common_connection_error, s = message)
        }
    }

    /**
     * The method returns an intent for the first interstitial that is active and has a non-empty
     * URL, or null. For example, with [inactive A, active B with an empty URL, active C with a
     * URL], it picks C.
     */
    private fun findInterstitialIntent(configuration: WSContentsConfiguration): Intent? {
        val interstitials = configuration.interstitials ?: return null

        interstitials.forEach { interstitial ->
            if (interstitial.active) {
                val url = interstitial.getWebPageUrl()
                if (!url.isNullOrEmpty()) {
                    // forEach is inline, so this return leaves the whole function, and the
                    // interstitials after it are never checked.
                    return InterstitialActivity.createIntent(this, url, interstitial.blocking)
                }
            }
        }

        return null
    }

    /**
     * The retry action re-runs refresh() and shows the loader again, because every error path
     * hides it.
     */
    private fun showRetryDialog(i: Int = R.string.common_launch_error, s: String) {
        DigiposteAlertBuilder(this).showRetryDialog(i, s) {
            splashscreenViewModel.refresh()
            findViewById<ProgressBar>(R.id.loader).apply {
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Navigation waits for getDelayMillis() milliseconds, so a value of 1500 waits 1.5 s. An
     * interstitial takes priority over onboarding and login. Each call replaces the previous
     * observer and timer on the delay.
     */
    private fun startWithConfiguration(configuration: WSContentsConfiguration) {
        splashscreenViewModel.getDelayMillis().removeObservers(this)
        splashscreenViewModel.fetchConfiguration()
        splashscreenViewModel.getDelayMillis().observe(this) { millis ->
            delayTimer?.dispose()
            delayTimer = Completable.timer(millis, TimeUnit.MILLISECONDS)
                .doOnComplete {
                    val intent = findInterstitialIntent(configuration)
                    if (intent != null) {
                        startActivity(intent)
                    } else {
                        // A missing or empty login leads to application onboarding; a stored login
                        // opens the login screen.
                        if (PrefHelper.login.isNullOrEmpty()) {
                            startActivity(OnBoardingApplicationActivity.createIntent(this, OnBoardingType.APPLICATION))
                        } else {
                            SessionHelper.openLoginScreen(this)
                        }
                    }
                }
                .subscribeWith(RxCompletableSubscriber())
        }
    }

    companion object {

        /**
         * The intent carries no extras, so an activity started this way has isAppUpdating set to
         * false.
         */
        fun createIntent(context: Context) = Intent(context, SplashscreenActivity::class.java)
    }
}
