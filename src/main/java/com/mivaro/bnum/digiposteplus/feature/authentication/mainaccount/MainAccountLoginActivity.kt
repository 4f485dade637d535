/*
 * Re-authenticates the stored main account by one of three modes: a biometric prompt, a 4-digit
 * PIN, or a browser password flow opened in CustomTabActivity. observeViewModels subscribes to the
 * configuration view model and to disconnectedViewModelImpl, then picks the starting mode from
 * unlockHelper.getUnlockMode() and shows the saved names. Most triggers go through
 * checkOfflineMode, which refreshes configuration first when the screen was opened offline and a
 * network is present, and otherwise goes straight to loginWithCurrentMode. The password flow
 * returns as a CustomTabEvent over EventBus, and its code and state go to connectWithAuthCode. The
 * success paths end in finishLogin.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.mainaccount

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.showMandatoryUpdateIfNeeded
import com.mivaro.bnum.digiposteplus.core.extension.showOptionalUpdateIfNeeded
import com.mivaro.bnum.digiposteplus.core.extension.android.isNetworkConnected
import com.mivaro.bnum.digiposteplus.core.extension.android.isStrongBiometricAvailable
import com.mivaro.bnum.digiposteplus.core.extension.android.onClickThrottled
import com.mivaro.bnum.digiposteplus.core.extension.android.shake
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.network.exception.NoNetworkException
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.TokenManager
import com.mivaro.bnum.digiposteplus.core.services.events.CloseCustomTabEvent
import com.mivaro.bnum.digiposteplus.core.services.events.CustomTabEvent
import com.mivaro.bnum.digiposteplus.core.subscribers.RxCompletableSubscriber
import com.mivaro.bnum.digiposteplus.core.ui.BaseActivity
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.showExpiredTokenAlert
import com.mivaro.bnum.digiposteplus.core.ui.showLoginError
import com.mivaro.bnum.digiposteplus.core.ui.showOfflineDialog
import com.mivaro.bnum.digiposteplus.core.ui.showOfflineLogoutConfirm
import com.mivaro.bnum.digiposteplus.core.util.DeviceUtils
import com.mivaro.bnum.digiposteplus.core.util.IntentUtils
import com.mivaro.bnum.digiposteplus.core.util.NewRelicHelper
import com.mivaro.bnum.digiposteplus.core.util.configuration.ConfigurationFileHelper
import com.mivaro.bnum.digiposteplus.core.util.configuration.IConfigurationViewModel
import com.mivaro.bnum.digiposteplus.feature.authentication.cgu.CguActivity
import com.mivaro.bnum.digiposteplus.feature.authentication.disconnected.CustomTabActivity
import com.mivaro.bnum.digiposteplus.feature.authentication.disconnected.DisconnectedActivity
import com.mivaro.bnum.digiposteplus.feature.folder.FolderActivity
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity
import com.mivaro.bnum.digiposteplus.feature.home.profile.unlock.UnlockMode
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultNavigationMode
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainAccountLoginActivity : BaseActivity(R.layout.fragment_main_account_login) {

    @Inject
    lateinit var configurationFileHelper: ConfigurationFileHelper

    @Inject
    lateinit var configurationViewModel: IConfigurationViewModel

    @Inject
    lateinit var connectivityManager: ConnectivityManager

    /**
     * Filled from PrefHelper.login in observeViewModels and shown in the user-name label.
     */
    private var userName: String? = null

    /**
     * Both colors stay null until observeViewModels resolves them, so a PIN callback before then
     * leaves the text color as it is because of the let guards.
     */
    private var errorColor: Int? = null
    private var primaryTextColor: Int? = null
    /**
     * Set when the auth URL opens the custom tab. initWithFingerprint reads it to skip the
     * automatic biometric prompt once, then resets it to false.
     */
    private var customTabLaunched = false

    /**
     * Chooses the branch in loginWithCurrentMode. It is also read by the profileOffer observer to
     * decide whether the PIN field must be cleared.
     */
    private var loginMode = MainAccountLoginMode.PASSWORD_LOGIN

    enum class MainAccountLoginMode {
        FINGERPRINT_LOGIN, PIN_CODE_LOGIN, PASSWORD_LOGIN
    }

    /**
     * The extra is read on every call, so while it is true and the network is up, each attempt
     * first runs updateConfiguration. The config LiveData observer then calls
     * loginWithCurrentMode, possibly only after an update dialog.
     */
    private fun checkOfflineMode() {
        val isOfflineMode = intent.getBooleanExtra(IS_OFFLINE_KEY, false)
        if (isOfflineMode && isNetworkConnected(connectivityManager)) {
            showProgress()
            configurationViewModel.updateConfiguration()
        } else {
            loginWithCurrentMode()
        }
    }

    /**
     * On failure the screen switches to the password form only when online. Offline, a biometric
     * error leaves the fingerprint screen as it is.
     */
    private fun loginWithFingerprint() {
        unlockHelper.unlock(
            this,
            {
                connectIfOnline()
                atInternetManager.sendEvent("reconnexion", hashMapOf("mode_reconnexion" to "biometrie"))
            },
            { error ->
                if (isNetworkConnected(connectivityManager)) {
                    // Erreur de lecteur biométrique, bascule en login / mot de passe
                    initWithPassword()
                    hideProgress()
                }
            }
        )
    }

    /**
     * Progress stays visible until one of the view model events observed in observeViewModels
     * hides it.
     */
    private fun loginWithPassword() {
        showProgress()
        disconnectedViewModelImpl.startLogin(forceLogout = true)
    }

    /**
     * A failed check colors the digits red, shakes the field, counts the attempt in PrefHelper,
     * refreshes the hint and clears the field one second later.
     */
    private fun loginWithPinCode(pinCodeEntered: String) {
        loginMode = MainAccountLoginMode.PIN_CODE_LOGIN
        unlockHelper.verifyPinCode(
            pinCodeEntered,
            {
                connectIfOnline()
                atInternetManager.sendEvent("reconnexion", hashMapOf("mode_reconnexion" to "code_pin"))
            },
            {
                errorColor?.let { color ->
                    findViewById<EditText>(R.id.main_account_pin_code_edit_text).setTextColor(color)
                }
                val pinCodeContainer = findViewById<FrameLayout>(R.id.item_main_account_pin_code)
                pinCodeContainer.shake()

                PrefHelper.incrementPinCodeAttempts()
                // With MAX_ATTEMPTS 3, the third failure makes the count 3 and 3 - 3 = 0, so the
                // announcement is posted after 2000 ms. Because the test is == 0, a count already
                // above 3 schedules nothing.
                if (MAX_ATTEMPTS - PrefHelper.pinCodeAttempts == 0) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        findViewById<EditText>(R.id.main_account_pin_code_edit_text).announceForAccessibility((getString(R.string.pin_error_over_attempts_msg)))
                    }, 2000)
                }

                showPinTrialsHint()

                // The delay keeps the red digits visible briefly. Clearing then fires
                // afterTextChanged with empty text, which restores the primary color without
                // submitting.
                Completable
                    .timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .doOnComplete {
                        findViewById<EditText>(R.id.main_account_pin_code_edit_text).text.clear()
                    }
                    .subscribe(RxCompletableSubscriber())
            }
        )
    }

    /**
     * The biometric and PIN branches hide the progress that checkOfflineMode may have shown during
     * a configuration update. The password branch keeps it, since loginWithPassword shows it
     * again.
     */
    private fun loginWithCurrentMode() {
        when (loginMode) {
            MainAccountLoginMode.FINGERPRINT_LOGIN -> {
                hideProgress()
                loginWithFingerprint()
            }
            MainAccountLoginMode.PIN_CODE_LOGIN -> {
                hideProgress()
                // The entry may be shorter than 4 digits when the keyboard's done action triggered
                // it.
                findViewById<EditText>(R.id.main_account_pin_code_edit_text).text?.let { loginWithPinCode(it.toString()) }
            }
            else -> loginWithPassword()
        }
    }

    /**
     * The remaining trials come from the shared PrefHelper counter. For example, 1 attempt used
     * gives 2 in the plural hint and in the field's description. At 3 or more used, the form
     * switches to password.
     */
    private fun showPinTrialsHint() {
        val remainingPinCodeTrials = MAX_ATTEMPTS - PrefHelper.pinCodeAttempts
        if (remainingPinCodeTrials <= 0) {
            initWithPassword()
        } else {
            findViewById<TextView>(R.id.item_main_account_pin_code_trials).text = resources.getQuantityString(R.plurals.main_account_login_pin_code_trials, remainingPinCodeTrials, remainingPinCodeTrials)
            findViewById<EditText>(R.id.main_account_pin_code_edit_text).contentDescription = getString(R.string.input_pin_code_msg, remainingPinCodeTrials)
        }
    }

    private fun initWithFingerprint() {
        // The prompt starts automatically unless this runs right after the custom tab was
        // launched.
        if (!customTabLaunched) {
            loginMode = MainAccountLoginMode.FINGERPRINT_LOGIN
            checkOfflineMode()
        }
        customTabLaunched = false

        // Both buttons set the mode before checkOfflineMode, because the configuration observer
        // later reads loginMode to decide which login to run.
        findViewById<Button>(R.id.main_account_login_finderprint_button).onClickThrottled(this) {
            loginMode = MainAccountLoginMode.FINGERPRINT_LOGIN
            checkOfflineMode()
        }
        findViewById<TextView>(R.id.main_account_login_password_button).onClickThrottled(this) {
            loginMode = MainAccountLoginMode.PASSWORD_LOGIN
            checkOfflineMode()
        }
        findViewById<View>(R.id.main_account_pin_code).visibility = View.GONE
        findViewById<View>(R.id.main_account_fingerprint).visibility = View.VISIBLE
        findViewById<View>(R.id.main_account_password).visibility = View.GONE
        findViewById<ImageView>(R.id.main_account_login_image).visibility = View.VISIBLE
    }

    /**
     * The keyboard is hidden because the PIN field may have opened it. The container lookups are
     * null-safe here, unlike in the other init methods.
     */
    private fun initWithPassword() {
        DeviceUtils.hideKeyboard(this)
        loginMode = MainAccountLoginMode.PASSWORD_LOGIN
        findViewById<TextView>(R.id.main_account_login_with_password_button).onClickThrottled(this) {
            loginWithPassword()
        }
        findViewById<View>(R.id.main_account_pin_code)?.apply { visibility = View.GONE }
        findViewById<View>(R.id.main_account_fingerprint)?.apply { visibility = View.GONE }
        findViewById<View>(R.id.main_account_password)?.apply { visibility = View.VISIBLE }
        findViewById<ImageView>(R.id.main_account_login_image).visibility = View.VISIBLE
    }

    /**
     * Clears any leftover input before the hint and listeners are set, so stale digits cannot
     * count toward the 4-digit auto-submit.
     */
    private fun initWithPinCode() {
        loginMode = MainAccountLoginMode.PIN_CODE_LOGIN
        clearPinInput()
        findViewById<View>(R.id.main_account_pin_code).visibility = View.VISIBLE
        findViewById<View>(R.id.main_account_fingerprint).visibility = View.GONE
        findViewById<View>(R.id.main_account_password).visibility = View.GONE
        findViewById<ImageView>(R.id.main_account_login_image).visibility = View.GONE
        showPinTrialsHint()
        // The empty onTextChanged override stops the standard password transformation from briefly
        // revealing the last typed digit, so each digit is masked at once.
        findViewById<EditText>(R.id.main_account_pin_code_edit_text).transformationMethod = object : PasswordTransformationMethod() {
            override fun onTextChanged(source: CharSequence, start: Int, before: Int, count: Int) {}
        }
        findViewById<EditText>(R.id.main_account_pin_code_edit_text).requestFocus()
        // Any edit restores the primary color after a red error state. Reaching exactly 4
        // characters submits through checkOfflineMode, so the keyboard's done key is not needed.
        findViewById<EditText>(R.id.main_account_pin_code_edit_text).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                primaryTextColor?.let { color ->
                    findViewById<EditText>(R.id.main_account_pin_code_edit_text).setTextColor(color)
                }
                s?.let {
                    if (s.toString().length == 4) {
                        checkOfflineMode()
                    }
                }
            }
        })

        // The done action submits whatever has been typed, even fewer than 4 digits. The PIN check
        // then decides.
        findViewById<EditText>(R.id.main_account_pin_code_edit_text).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                checkOfflineMode()
                true
            } else {
                false
            }
        }

        // A forgotten PIN falls back to the password form without spending an attempt.
        findViewById<TextView>(R.id.item_main_account_forgotten_pin_code).onClickThrottled(this) {
            initWithPassword()
        }
    }

    private fun clearPinInput() {
        findViewById<EditText>(R.id.main_account_pin_code_edit_text).setText(null)
    }

    /**
     * Offline, no refresh is tried. The profile offer is loaded instead, and its observer decides
     * between the offline dialog and a no-network error.
     */
    private fun connectIfOnline() {
        if (isNetworkConnected(connectivityManager)) {
            showProgress()
            disconnectedViewModelImpl.refreshConnection(this)
        } else {
            disconnectedViewModelImpl.loadProfileOffer()
        }
    }

    override fun createModule(): MainAccountLoginModule {
        return MainAccountLoginModule(this)
    }

    override fun isSessionProtected(): Boolean {
        return false
    }

    /**
     * Deletes this device's registration through the view model. The deviceDeletedEvent observer
     * then opens DisconnectedActivity and clears the task.
     */
    private fun switchUser() {
        showProgress()
        disconnectedViewModelImpl.deleteDevice(unlockHelper)

        atInternetManager.sendClickTouch(
            "changer_utilisateur",
            "compte",
            "reconnexion",
            null,
            2
        )
    }

    /**
     * The stored AGW state is cleared before leaving. A null callingActivity means a plain
     * startActivity launch, so HomeActivity is opened. Otherwise the caller gets RESULT_OK with
     * the given intent.
     */
    private fun finishLogin(newIntent: Intent) {
        // Remove the existing value
        TokenManager.clearAgwState()

        if (callingActivity == null) {
            startActivity(HomeActivity.createIntent(this))
        } else {
            setResult(Activity.RESULT_OK, newIntent)
        }
        finish()
    }

    /**
     * Every subscription is registered first, then the colors, the starting login mode and the
     * saved names are set up. Initializing the fingerprint mode can trigger a login at once.
     */
    override fun observeViewModels() {
        // Any completed configuration update leads to reloading the configuration, which feeds the
        // observer below.
        configurationViewModel.updatedLiveData.observe(this) {
            configurationViewModel.loadConfiguration()
        }
        configurationViewModel.getConfigLiveData().observe(this) {
            if (it != null) {
                // A shown mandatory update stops the login. When an optional update dialog is
                // shown, its callback continues the login. When it is not shown (false), the login
                // runs directly.
                if (!it.showMandatoryUpdateIfNeeded(this)) {
                    if (!it.showOptionalUpdateIfNeeded(this) {
                            loginWithCurrentMode()
                        }
                    ) {
                        loginWithCurrentMode()
                    }
                }
            }
        }
        configurationViewModel.errorEvent.observe(this) {
            hideProgress()
            DigiposteSnackbar.showErrorForActivity(this, it)
        }

        // Null events are ignored. Otherwise the exception is recorded and a generic error is
        // shown.
        disconnectedViewModelImpl.errorEvent.observe(this) {
            if (it != null) {
                NewRelicHelper.recordException(it)
                hideProgress()
                DigiposteSnackbar.showErrorInActivity(this)
            }
        }
        // The activity registers on EventBus before opening the tab so that the redirect event
        // reaches onEvent. The check avoids registering twice.
        disconnectedViewModelImpl.authUrl.observe(this) { url ->
            customTabLaunched = true
            hideProgress()
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
            val attributes = hashMapOf<String, Any>()
            attributes["grant_type"] = "authorization_code"
            NewRelicHelper.recordEvent("Authentication", "App", "Connection start", attributes)
            startActivityForResult(CustomTabActivity.createIntent(this, url), 400)
        }
        // With offline mode available, the user must confirm before switchUser runs. Without it,
        // the switch happens at once.
        disconnectedViewModelImpl.offlineModeAvailable.observe(this) {
            if (it)
                DigiposteAlertBuilder(this).showOfflineLogoutConfirm {
                    switchUser()
                }
            else
                switchUser()
        }
        disconnectedViewModelImpl.successEvent.observe(this) {
            finishLogin(Intent())
        }
        // True finishes the login. False resets the PIN attempts and opens the terms screen; its
        // RESULT_OK comes back to onActivityResult, which calls acceptLastToS.
        disconnectedViewModelImpl.cguUpdateRequired.observe(this) { isUpToDate ->
            if (isUpToDate) {
                finishLogin(Intent())
            } else {
                hideProgress()
                PrefHelper.resetPinCodeAttempts()
                startActivityForResult(
                    CguActivity.createIntent(this, true),
                    DisconnectedActivity.CGU_REQUEST_CODE
                )
            }
        }
        disconnectedViewModelImpl.deviceDeletedEvent.observe(this) {
            hideProgress()
            startActivity(DisconnectedActivity.newIntent(this))
            finishAffinity()
        }
        // A failed refresh and an unavailable service both show the expired-token alert and then
        // restart the browser password flow.
        disconnectedViewModelImpl.refreshFailedEvent.observe(this) {
            hideProgress()
            DigiposteAlertBuilder(this).showExpiredTokenAlert {
                loginWithPassword()
            }
        }
        disconnectedViewModelImpl.unavailableEvent.observe(this) {
            hideProgress()
            DigiposteAlertBuilder(this).showExpiredTokenAlert {
                loginWithPassword()
            }
        }

        // Profiles able to work offline get a dialog offering the offline folder view (opened with
        // an empty folder id), and its other action clears the PIN. Other profiles get a
        // no-network error and a cleared PIN.
        disconnectedViewModelImpl.profileOffer.observe(this) { imageLastUser ->
            if (imageLastUser.isHasOfflineModeAbility()) {
                DigiposteAlertBuilder(this).showOfflineDialog(
                    {
                        startActivity(
                            FolderActivity.newIntent(
                                context = this,
                                folderId = "",
                                navigationMode = VaultNavigationMode.OFFLINE_ONLY,
                                isOffline = true
                            )
                        )
                    },
                    {
                        if (loginMode == MainAccountLoginMode.PIN_CODE_LOGIN) {
                            clearPinInput()
                        }
                    }
                )
            } else {
                DigiposteSnackbar.showErrorForActivity(
                    this,
                    NoNetworkException()
                )

                if (loginMode == MainAccountLoginMode.PIN_CODE_LOGIN) {
                    clearPinInput()
                }
            }
        }

        errorColor = ContextCompat.getColor(this, R.color.colorTextError)
        primaryTextColor = ContextCompat.getColor(this, R.color.colorTextPrimary)

        // A fingerprint setting falls back to password when no strong biometric is available. A
        // missing unlock setup also uses password.
        when (unlockHelper.getUnlockMode()) {
            UnlockMode.FINGERPRINT -> if (isStrongBiometricAvailable(this)) {
                initWithFingerprint()
            } else {
                initWithPassword()
            }
            UnlockMode.PIN_CODE -> initWithPinCode()
            UnlockMode.NONE -> initWithPassword()
        }
        userName = PrefHelper.login
        findViewById<TextView>(R.id.main_account_login_display_name).text = PrefHelper.displayName
        findViewById<TextView>(R.id.main_account_login_user_name).text = userName
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the terms request triggers acceptLastToS. Every result, including
        // that one, is also passed to handleActivityResult.
        if (resultCode == RESULT_OK && requestCode == DisconnectedActivity.CGU_REQUEST_CODE) {
            showProgress()
            disconnectedViewModelImpl.acceptLastToS(this)
        }

        handleActivityResult(resultCode, requestCode, data)
    }

    /**
     * Back sends the user to the device home screen instead of returning to the previous screen.
     */
    override fun onBackPressed() {
        IntentUtils.goToHomeScreen(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The switch-user link first loads the offline state. The offlineModeAvailable observer
        // then decides whether confirmation is needed before switchUser.
        findViewById<TextView>(R.id.main_account_login_set_user).onClickThrottled(this) {
            disconnectedViewModelImpl.loadOfflineState()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        hideProgress()
        // Drops any EventBus registration still left from a custom tab that never returned.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CloseCustomTabEvent) {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CustomTabEvent) {
        // Unregistering first ensures one redirect is handled per launched tab.
        EventBus.getDefault().unregister(this)
        val agwUri = event.uri
        // The authorization code is kept out of the monitoring attributes
        val loggedUri = agwUri.buildUpon().clearQuery().apply {
            agwUri.queryParameterNames.filter { it != "code" }.forEach { appendQueryParameter(it, agwUri.getQueryParameter(it)) }
        }.build()
        val attributes = hashMapOf<String, Any>()
        attributes["uri"] = loggedUri
        attributes["grant_type"] = "authorization_code"
        NewRelicHelper.recordEvent("Authentication", "AGW", "AGW callback", attributes)
        val agwUrlString = agwUri.toString()

        // The error test matches the substring anywhere in the URL, including the path and values,
        // and it takes precedence even when code and state are present.
        val isError = agwUrlString.contains("error")
        val state = agwUri.getQueryParameter("state")
        val code = agwUri.getQueryParameter("code")
        if (isError) {
            val attributesError = hashMapOf<String, Any>()
            attributesError["uri"] = loggedUri
            attributesError["grant_type"] = "authorization_code"
            NewRelicHelper.recordEvent("Authentication", "AGW", "Error AGW", attributesError)
            DigiposteAlertBuilder(this).showLoginError()
        } else if (state != null && code != null) {
            showProgress()
            disconnectedViewModelImpl.connectWithAuthCode(this, code, state)

            atInternetManager.sendEvent(
                "reconnexion",
                hashMapOf("mode_reconnexion" to "mot_de_passe")
            )
        } else {
            val attributesError = hashMapOf<String, Any>()
            attributesError["uri"] = loggedUri
            attributesError["grant_type"] = "authorization_code"
            NewRelicHelper.recordEvent(
                "Authentication",
                "AGW",
                "AGW missing data",
                attributesError
            )
            DigiposteSnackbar.showErrorForActivity(
                this,
                Exception("Missing data from Agw : $agwUri")
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancels any running biometric prompt when the screen leaves the foreground. Returning to
        // the screen does not restart it automatically.
        unlockHelper.cancelFingerprint()
    }

    companion object {
        private const val IS_OFFLINE_KEY = "IS_OFFLINE_KEY"
        /**
         * The number of wrong PINs allowed before the screen forces the password form. It is
         * compared with the counter stored in PrefHelper.
         */
        private const val MAX_ATTEMPTS = 3

        /**
         * The offline flag decides whether each login attempt first refreshes configuration when a
         * network is present.
         */
        fun createIntent(context: Context, isOfflineMode: Boolean): Intent {
            return Intent(context, MainAccountLoginActivity::class.java).apply {
                putExtra(IS_OFFLINE_KEY, isOfflineMode)
            }
        }
    }
}
