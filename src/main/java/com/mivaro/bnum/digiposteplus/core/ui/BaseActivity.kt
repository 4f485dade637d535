/*
 * Base screen that the app's activities extend: it sets the layout given to its constructor,
 * blocks screen capture, injects dependencies from a Toothpick scope tied to this activity, and
 * wires the A4S SDK and the event bus into the lifecycle. onCreate keeps a fixed order: secure
 * flag, layout, injection with its two subclass hooks, A4S setup, then the saved state is stored.
 * The scope opened in onCreate is closed in onDestroy, and the event bus subscription lasts from
 * onResume to onPause. It also holds at most one progress dialog and a cache of looked-up views.
 */
package com.mivaro.bnum.digiposteplus.core.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders

import com.ad4screen.sdk.A4S
import com.ad4screen.sdk.OptinType
import com.atinternet.tracker.Debugger
import com.mivaro.bnum.digiposteplus.core.di.ViewModelFactory
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.network.AppEventManager
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.util.DeviceUtils
import com.mivaro.bnum.digiposteplus.core.util.ProgressDialogUtils
import com.mivaro.bnum.digiposteplus.feature.authentication.disconnected.DisconnectedViewModelImpl
import com.mivaro.bnum.digiposteplus.feature.home.authentication.LogInModule
import com.mivaro.bnum.digiposteplus.feature.home.profile.security.pairing.IPairingViewModel
import com.mivaro.bnum.digiposteplus.feature.home.profile.unlock.UnlockHelper

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

import toothpick.Toothpick
import toothpick.config.Module
import toothpick.smoothie.module.SmoothieActivityModule
import toothpick.smoothie.module.SmoothieSupportActivityModule

/**
 * Subclasses pass the layout resource, which onCreate sets as content before injection, so views
 * exist when the injection hooks run.
 */
abstract class BaseActivity(@LayoutRes private val layoutResId: Int) : AppCompatActivity() {

    /**
     * Null on a first launch; holds the Bundle Android passes when the activity is recreated,
     * stored at the end of onCreate.
     */
    private var savedState: Bundle? = null

    @Inject
    lateinit var unlockHelper: UnlockHelper
    @Inject
    lateinit var pairingViewModel: IPairingViewModel
    @Inject
    lateinit var disconnectedViewModelImpl: DisconnectedViewModelImpl

    var progressDialog: AlertDialog? = null
        private set
    /**
     * Created lazily by findCachedView; it also stores null results, which are looked up again on
     * the next call.
     */
    private var viewCache: HashMap<Int, View?>? = null

    var atInternetManager: ATInternetManager = ATInternetManager.requireInstance()
        private set

    protected fun hasNoSavedState(): Boolean {
        return savedState == null
    }

    open fun isFeatureEnabled(): Boolean {
        return true
    }

    open fun isTrackingEnabled(): Boolean {
        return true
    }

    abstract fun createModule():Module

    open fun hasToolbar(): Boolean = true

    /** A protected screen asks for the login again when the session timed out in background. */
    open fun isSessionProtected(): Boolean = PrefHelper.isConnected

    open fun isSessionTracked(): Boolean = true

    /** Finishes this screen and the ones under it in the task. */
    fun clearNavigationStack() = finishAffinity()

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // FLAG_SECURE keeps the window out of screenshots and the recent-apps preview; it is set
        // before any content is attached.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)
        setContentView(layoutResId)

        // Injection and both subclass hooks finish here, before savedState is stored, so
        // hasNoSavedState returns true inside those hooks even when the activity is recreated.
        injectDependencies()

        configureA4S()

        savedState = savedInstanceState
    }

    private fun configureA4S() {
        // The in-app lock state arrives asynchronously; only a true result triggers the unlock,
        // and errors are only logged.
        A4S.get(this).isInAppDisplayLocked(object:A4S.Callback<Boolean>{
            override fun onError(code: Int, message: String?) {
                Timber.e(message)
            }
            override fun onResult(result: Boolean?) {
                result?.let {
                    if (it)
                        A4S.get(this@BaseActivity).setInAppDisplayLocked(false)
                }
            }
        })


        // Push notifications are unlocked synchronously, and both opt-ins are set to YES on every
        // onCreate.
        if (A4S.get(this).isPushNotificationLocked())
            A4S.get(this).setPushNotificationLocked(false)

        //Consent
        A4S.get(this).setOptinData(this@BaseActivity, OptinType.YES)
        A4S.get(this).setOptinGeoloc(this@BaseActivity, OptinType.YES)
    }

    private fun injectDependencies() {
        // Opens this activity's scope as a child of the application scope, so bindings not found
        // here come from the application.
        val scope = Toothpick.openScopes(application, this)

        // The subclass bindings from createModule are installed with the Smoothie Android modules
        // and LogInModule before any injection.
        scope.installModules(
                SmoothieSupportActivityModule(this)
                , SmoothieActivityModule(this)
                , createModule()
                , LogInModule(this)
        )

        Toothpick.inject(this, scope)

        // The hooks run in this order, once per onCreate, after all @Inject fields are set.
        onDependenciesInjected()
        observeViewModels()

    }

    /**
     * Called once dependencies have been injected, after onDependenciesInjected
     */
    open fun observeViewModels() {
    }

    /**
     * Called once dependencies have been injected
     */
    open fun onDependenciesInjected() {

    }

    override fun onDestroy() {
        // Closes the scope opened in injectDependencies, so its instances are released with the
        // activity.
        Toothpick.closeScope(this)
        super.onDestroy()
    }

    fun <T : ViewModel> getViewModel(clazz: Class<T>): T {
        // The factory comes from the application scope; ViewModelProviders keeps one instance per
        // class for this activity across configuration changes.
        val viewModelFactory: ViewModelFactory = Toothpick.openScopes(application).getInstance(ViewModelFactory::class.java)
        val viewModel: T? = ViewModelProviders.of(this, viewModelFactory).get(clazz)
        return viewModel as T
    }

    override fun onPause() {
        super.onPause()

        A4S.get(this).stopActivity(this)

        // Unregisters the subscriber registered in onResume, so onEvent only receives events while
        // this screen is in the foreground.
        if (isTrackingEnabled()) {
            AppEventManager.getInstance().unregister(this)
        }

        Debugger.remove()
    }

    override fun onResume() {

        super.onResume()

        A4S.get(this).startActivity(this)

        if (isTrackingEnabled()) {
            AppEventManager.getInstance().register(this@BaseActivity)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(snackbarData: SnackbarData) {
        // Shows the snackbar on the window's content view; nothing is shown if that view is not
        // found.
        with(findViewById<ViewGroup>(android.R.id.content)) {
            if (this != null) {
                DigiposteSnackbar.makeFromData(this, snackbarData).show()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        A4S.get(this).setIntent(intent)
    }

    open fun findCachedView(id: Int): View? {

        if (viewCache == null)
            viewCache = HashMap();

        // A miss or a cached null triggers findViewById and stores its result; entries stay until
        // clearFindViewByIdCache.
        var cachedView: View? = viewCache!!.get(id)

        if (cachedView == null) {
            cachedView = findViewById<View>(id)
            viewCache!!.put(id, cachedView)
        }

        return cachedView

    }

    /** Drops the views that findCachedView keeps. */
    fun clearFindViewByIdCache() {
        viewCache?.clear()
    }

    fun dismissProgressDialog() {

        DeviceUtils.enableUserInteraction(this)

        // Clearing the field after dismiss lets the next showProgressDialog create a new dialog.
        progressDialog?.let {
            it.dismiss()
            progressDialog = null
        }

    }

    fun showProgressDialog(){

        DeviceUtils.disableUserInteraction(this)

        // Any dialog already shown is dismissed first, so at most one is held.
        dismissProgressDialog()

        progressDialog = ProgressDialogUtils.createProgressDialog(this, false)
        progressDialog?.show()
    }

    fun showProgress() = showProgressDialog()

    fun hideProgress() = dismissProgressDialog()

    /**
     * Results of the sign-in tab (request code 400) that the login flows start: when it comes back
     * without success, the progress shown while it was open goes away.
     */
    open fun handleActivityResult(resultCode: Int, requestCode: Int, data: Intent?) {
        if (requestCode == 400 && resultCode != RESULT_OK) dismissProgressDialog()
    }

    fun showLoader() = showProgressDialog()

    fun hideLoader() = dismissProgressDialog()

    fun showLoading() = showProgressDialog()

    fun hideLoading() = dismissProgressDialog()

    fun hideProgressDialog() = dismissProgressDialog()

    /**
     * The dialog this activity holds, showing or not; clicks are dropped while it shows.
     */
    fun currentDialog(): Dialog? = progressDialog

    open fun findCachedViewById(id: Int): View? = findCachedView(id)

}
