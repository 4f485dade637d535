/*
 * Manages the user's session. It wraps Rx jobs so that an unauthorized error while connected logs
 * the user out and runs the job again. It opens the right login screen and clears session data
 * either fully or partially. handleError is the shared decision point for the three reauth
 * wrappers. logout clears tokens and then calls openLogin, which chooses between the disconnected
 * screen and the main-account login screen based on the stored login.
 */
package com.mivaro.bnum.digiposteplus.core.util

import android.app.Activity
import com.adjust.sdk.Adjust
import com.atinternet.tracker.Privacy
import com.mivaro.bnum.digiposteplus.application.DigipostePlusApplication
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.files.FileManager
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.network.ErrorManager
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.TokenManager
import com.mivaro.bnum.digiposteplus.core.ui.BaseActivity
import com.mivaro.bnum.digiposteplus.feature.authentication.disconnected.DisconnectedActivity
import com.mivaro.bnum.digiposteplus.feature.authentication.mainaccount.MainAccountLoginActivity
import com.mivaro.bnum.digiposteplus.feature.home.profile.unlock.UnlockHelper
import com.tagcommander.lib.consent.TCConsent
import com.vicpin.krealmextensions.executeTransaction
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

object SessionHelper {

    /**
     * Duration in MS for the session
     */
    fun getSessionTimeout(): Long {
        // 300000 ms is five minutes.
        return 300000L
    }

    // Helpers
    private fun <T> resumeSingle(job: Single<T>, error: Throwable): SingleSource<T> {
        return handleError(error).andThen(job)
    }

    private fun resumeCompletable(job: Completable, error: Throwable): CompletableSource {
        return handleError(error).andThen(job)
    }

    private fun <T> resumeMaybe(job: Maybe<T>, error: Throwable): Maybe<T> {
        return handleError(error).andThen(job)
    }

    private fun clearRealm() {
        executeTransaction { it.deleteAll() }
    }

    /**
     * Returns null when no activity is current or the current one is finishing, so handleError
     * falls back to passing on the original error. When the current activity is a
     * MainAccountLoginActivity, the login screen is started normally instead of for result.
     */
    private fun logoutOnError(error: Throwable): Completable? = DigipostePlusApplication.currentActivity?.takeUnless { it.isFinishing }?.run {
        PrefHelper.isConnected = false
        logout(this, this !is MainAccountLoginActivity)
        Completable.complete()
    }

    private fun handleError(error: Throwable): Completable {
        // Logout happens only for an unauthorized error while PrefHelper.isConnected is true.
        // Every other case re-emits the error unchanged, so the wrapped job is not run again.
        return if (PrefHelper.isConnected) {
            if (ErrorManager.getInstance().isUnauthorized(error)) {
                logoutOnError(error) ?: Completable.error(error)
            } else {
                Completable.error(error)
            }
        } else {
            Completable.error(error)
        }
    }

    /**
     * On error the job is subscribed once more after handleError completes. That second
     * subscription is not wrapped, so a second failure reaches the subscriber as it is.
     * logoutOnError sets isConnected to false, so later unauthorized errors no longer trigger a
     * logout.
     */
    fun reauthCompletable(job: Completable): Completable = job.onErrorResumeNext { resumeCompletable(job, it) }
    fun <T> reauthMaybe(job: Maybe<T>): Maybe<T> = job.onErrorResumeNext(Function<Throwable, Maybe<T>> { resumeMaybe(job, it) })
    fun <T> reauthSingle(job: Single<T>): Single<T> = job.onErrorResumeNext { resumeSingle(job, it) }

    // *  -------------------------
    // *  Session Management
    // *  -------------------------

    /**
     * Clear tokens and open the login screen
     *
     * @param context    : any activity
     * @param forceLogin : open the login screen for result
     */
    fun logout(context: Activity, forceLogin: Boolean = true) {
        TokenManager.clearDigiposteToken()
        TokenManager.clearDigiposteRefreshToken()
        TokenManager.clearHealthToken()

        openLogin(context, forceLogin)
    }

    /**
     * Clear preferences
     * Clear Token Manager
     * Clear Realm
     *
     * @param unlockHelper : cleared along with the session
     */
    fun clearSession(unlockHelper: UnlockHelper, full: Boolean) {
        // A full clear wipes preferences, files, every token, all Realm data, unlock state, and
        // analytics consent and identity. A partial clear only migrates preference keys, clears
        // the file cache and drops the health token, leaving the other tokens in place.
        if (full) {
            PrefHelper.isDisplayConsent = true
            unlockHelper.clear()
            PrefHelper.clearPreferences()
            PrefHelper.clearLandingPage()
            FileManager.getInstance().clearAll()
            TokenManager.clearAll()
            clearRealm()

            // Cleaning user id in NewRelic
            NewRelicHelper.setUserId("")

            // Reset TagCommander consent on disconnect user
            TCConsent.getInstance().resetSavedConsent()

            // Tracking is switched off together with the consent reset: the visitor mode is set to
            // NoConsent and Adjust is disabled.
            Privacy.setVisitorMode(Privacy.VisitorMode.NoConsent)
            Adjust.setEnabled(false)
            AirshipUtils.clearTags()
            AirshipUtils.setChannelTagRegistrationEnabled(true)
        } else {
            PrefHelper.migrateKeys()
            FileManager.getInstance().clearCache()
            TokenManager.clearHealthToken()
        }
    }

    fun clearSessionWithAnalytics(unlockHelper: UnlockHelper, full: Boolean) {
        clearSession(unlockHelper, full)
        ATInternetManager.requireInstance().clearIdentity()
    }

    fun openLogin(context: Activity, forResult: Boolean = false, logoutAllServices: Boolean = false) {
        // A null or empty stored login opens the disconnected screen. Otherwise the main-account
        // login screen opens and receives logoutAllServices. When forResult is true, both screens
        // use request code 100.
        if (PrefHelper.login.isNullOrEmpty()) {
            if (forResult) {
                context.startActivityForResult(DisconnectedActivity.newIntent(context), 100)
            } else {
                context.startActivity(DisconnectedActivity.newIntent(context))
            }
        } else {
            if (forResult) {
                context.startActivityForResult(MainAccountLoginActivity.createIntent(context, logoutAllServices), 100)
            } else {
                context.startActivity(MainAccountLoginActivity.createIntent(context, logoutAllServices))
            }
        }

        when (context) {
            is BaseActivity -> {
                // Only callers that are a BaseActivity get their navigation stack cleared, and
                // this happens after the login screen is started.
                context.clearNavigationStack()
            }
        }
    }

    /**
     * Go to Login activity
     *
     * @param context current calling activity
     * @param removeAutoLogin passed on to the login screen
     */
    fun openLoginScreen(context: Activity, removeAutoLogin: Boolean = false) = openLogin(context, false, removeAutoLogin)
}
