/*
 * Enforces a session timeout from activity lifecycle events and records which activity is
 * currently resumed. On pause it stores a monotonic timestamp in lastPausedTime and, for protected
 * or non-BaseActivity screens, persists the wall-clock session time through PrefHelper. On the
 * next resume it subtracts that timestamp from the current time. If the gap exceeds the timeout on
 * a session-protected BaseActivity, it marks the user disconnected and opens the login screen.
 * Adjust is told about every pause and resume except pauses skipped for untracked BaseActivities.
 */
package com.mivaro.bnum.digiposteplus.application

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import com.adjust.sdk.Adjust
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.ui.BaseActivity
import com.mivaro.bnum.digiposteplus.core.util.logInfo
import com.mivaro.bnum.digiposteplus.core.util.SessionHelper

/**
 * @description A Callback to track each activity and handle session timeout
 */
class AppLifeCycleCallbacks : Application.ActivityLifecycleCallbacks {

    /**
     * Read once when the callbacks are created, so later changes in SessionHelper are not seen; it
     * is compared with a difference of elapsedRealtime values, so it must be in milliseconds.
     */
    private var sessionTimeout: Long = SessionHelper.getSessionTimeout()
    /**
     * Starting at Long.MAX_VALUE makes the first resume before any pause produce a large negative
     * background time, which never exceeds the timeout, so no login is forced at launch.
     */
    private var lastPausedTime: Long = Long.MAX_VALUE

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        DigipostePlusApplication.currentActivity = activity


        // elapsedRealtime ignores wall-clock changes; paused at 10,000 and resumed at 70,000 gives
        // 60,000 ms.
        val sessionBackgroundTime = SystemClock.elapsedRealtime() - lastPausedTime
        logInfo(">> onActivityResumed: ${activity.javaClass.simpleName} background time: $sessionBackgroundTime ms")
        /**
         * Login handling: Here we compute if timer out on resume is needed or not
         */
        if (activity is BaseActivity) {
            // Strict comparison: a gap exactly equal to the timeout still counts as a live
            // session.
            val sessionExpired = sessionBackgroundTime > sessionTimeout
            if (activity.isSessionProtected() && sessionExpired) {
                logInfo("NEEDS LOGIN")
                PrefHelper.isConnected = false
                SessionHelper.openLogin(activity, true)
            }
        }

        Adjust.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        logInfo(">> onActivityPaused: ${activity.javaClass.simpleName}")
        // An untracked BaseActivity returns early, skipping Adjust.onPause and the lastPausedTime
        // update, so the next resume measures from the last tracked pause.
        if (activity is BaseActivity) {
            /**
             * Ignore BaseActivities whose session is not tracked
             */
            if (!activity.isSessionTracked()) return
            /**
             * Record the last session time for session-protected activities
             */
            if (activity.isSessionProtected()) {
                PrefHelper.setLastSessionTime(System.currentTimeMillis())
            }
        } else {
            /**
             * For not BaseActivity-based classes, fallback solution: set value to current time
             */
            PrefHelper.setLastSessionTime(System.currentTimeMillis())
        }
        Adjust.onPause()
        // Set last so the following resume measures background time from this pause.
        lastPausedTime = SystemClock.elapsedRealtime()
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared only when it matches, because a newly resumed activity may already have replaced
        // the reference before the old one is destroyed.
        if (activity == DigipostePlusApplication.currentActivity) {
            DigipostePlusApplication.currentActivity = null
        }
    }
}
