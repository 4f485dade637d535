/*
 * Drives Google Play's flexible in-app update flow from process-wide state held in a companion
 * object. init stores the application context; startUpdateCheck creates the Play update manager
 * and fetches AppUpdateInfo, which handleUpdateInfo turns into a started update flow or an
 * onFailure call. registerInstallListener forwards install states to onInstallStateChanged. That
 * method shows a restart notification once the update is downloaded, and in other outcomes stores
 * the offered version code in PrefHelper so it is not offered again. Calls must come in the order
 * init, startUpdateCheck, then registerInstallListener.
 */
package com.mivaro.bnum.digiposteplus.core.util.update

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.network.AppEventManager
import com.mivaro.bnum.digiposteplus.core.ui.BaseActivity
import com.mivaro.bnum.digiposteplus.core.ui.SnackbarData
import com.mivaro.bnum.digiposteplus.feature.splashscreen.SplashscreenActivity
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation

/**
 * Has no instance members; all state lives in the companion, so it is shared by every caller in
 * the process.
 */
class AppUpdateManager {

    companion object {
        /**
         * lateinit, so any method that reads it before init throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var sApplicationContext: Context
        /**
         * Null until startUpdateCheck runs, and replaced on each later call to it.
         */
        private var appUpdateManager: com.google.android.play.core.appupdate.AppUpdateManager? = null
        /**
         * Holds the available version code from the last AppUpdateInfo, not an AppUpdateType; it
         * stays 0 until info arrives.
         */
        private var updateType = 0

        // must be called before any other method
        @Synchronized
        fun init(context: Context) {
            sApplicationContext = context
        }

        /**
         * Below codes are used to update the app within the app instead of from play store
         */
        private fun onUpdateFailed(onFailure: (() -> Unit)?, exception: Exception) {
            // The exception is dropped; only the callback runs.
            onFailure?.invoke()
        }

        private fun handleUpdateInfo(
            activity: BaseActivity,
            onFailure: (() -> Unit)?,
            updateInfo: AppUpdateInfo?
        ) {
            updateInfo?.let {
                updateType = it.availableVersionCode()
                val updateAvailability = it.updateAvailability()
                val updateFromVersion = PrefHelper.savedUpdateVersion
                // case flexible update, check whether the update type is supported or not
                // check if available version is greater than the saved version
                when {
                    // Branches are tried in order and the first match wins.
                    updateAvailability == UpdateAvailability.UPDATE_AVAILABLE && it.isUpdateTypeAllowed(
                        AppUpdateType.FLEXIBLE
                    ) -> {
                        // With 40 saved and 42 available the flow starts; with 42 saved and 42
                        // available onFailure runs instead.
                        if (updateType > updateFromVersion) {
                            try {
                                // The result of this flow reaches the activity under request code
                                // 600.
                                appUpdateManager?.startUpdateFlowForResult(
                                    it,
                                    AppUpdateType.FLEXIBLE,
                                    activity,
                                    600
                                )
                            } catch (e: IntentSender.SendIntentException) {
                                onFailure?.invoke()
                            }
                        } else {
                            onFailure?.invoke()
                        }
                    }
                    // Resumes an update that is already running, whatever version is saved.
                    updateAvailability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                        try {
                            appUpdateManager?.startUpdateFlowForResult(
                                it,
                                AppUpdateType.FLEXIBLE,
                                activity,
                                600
                            )
                        } catch (e: IntentSender.SendIntentException) {
                            onFailure?.invoke()
                        }
                    }
                    else -> {
                        // Records the reported version code, if positive, so this version is not
                        // offered again, then reports failure.
                        saveUpdateVersion(updateType)
                        onFailure?.invoke()
                    }
                }
            } ?: onFailure?.invoke()
        }

        /**
         * Set when an install ends with a nonzero error code, and read and cleared by
         * checkPendingUpdate.
         */
        private var updatePending = false

        // shows the install error if one is pending
        fun checkPendingUpdate() {
            if (updatePending) {
                showInstallError()
                // Cleared after posting, so each recorded failure is reported once.
                updatePending = false
            }
        }

        private fun showInstallError() {
            AppEventManager.getInstance().post(
                SnackbarData(
                    text = sApplicationContext.getString(R.string.update_app_installation_error),
                    iconRes = R.drawable.ic_ico_status_error,
                    duration = 0
                )
            )
        }

        private fun saveUpdateVersion(updateType: Int) {
            // Guards against 0, the default before any info arrives, overwriting a saved version.
            if (updateType > 0) {
                PrefHelper.savedUpdateVersion = updateType
            }
        }

        private fun showRestartNotification() {
            val builder = NotificationCompat.Builder(
                sApplicationContext,
                "DGP_CHANNEL_ID"
            )
            val intent = Intent(sApplicationContext, SplashscreenActivity::class.java).apply {
                // The extra tells SplashscreenActivity that it was opened by the restart action.
                putExtra("KEY_IS_APP_UPDATING", true)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                sApplicationContext, 0,
                intent, PendingIntent.FLAG_IMMUTABLE
            )

            builder.apply {
                setSmallIcon(R.drawable.ic_notification_download)
                setLargeIcon(
                    BitmapFactoryInstrumentation.decodeResource(
                        sApplicationContext.resources,
                        R.mipmap.ic_launcher
                    )
                )
                setContentText(sApplicationContext.getString(R.string.update_app_restart_app))
                setContentTitle(sApplicationContext.getString(R.string.update_app_installation_available_title))
                setPriority(NotificationCompat.PRIORITY_DEFAULT)
                setColor(sApplicationContext.getColor(R.color.cornflower_blue))
                setAutoCancel(true)
                addAction(
                    R.drawable.ic_notification_download,
                    sApplicationContext.getString(R.string.common_restart),
                    pendingIntent
                )
            }

            // Id 1000 is also the id that cancelUpdateNotification cancels.
            NotificationManagerCompat.from(sApplicationContext).notify(1000, builder.build())
        }

        private fun onInstallStateChanged(state: InstallState) {
            when (state.installStatus()) {
                // No version is saved while downloading, so the same update can still be offered
                // if this process ends.
                InstallStatus.PENDING, InstallStatus.DOWNLOADING -> {
                    // nothing to do for these statuses
                }
                InstallStatus.DOWNLOADED -> {
                    // The install itself is triggered later by completeUpdate in
                    // cancelUpdateNotification.
                    showRestartNotification()
                }
                InstallStatus.INSTALLED -> {
                    saveUpdateVersion(updateType)
                }
                InstallStatus.CANCELED -> {
                    // save version and ignore if user cancels installation
                    saveUpdateVersion(updateType)
                }
                else -> {
                    // Any status not listed above also lands here; the version is saved, but the
                    // error flag is raised only for a nonzero error code.
                    saveUpdateVersion(updateType)
                    // keep the failure so checkPendingUpdate() can report it
                    if (state.installErrorCode() != 0) {
                        updatePending = true
                    }
                }
            }
        }

        fun startUpdateCheck(activity: BaseActivity, onFailure: (() -> Unit)?) {
            // Each call creates a new manager, and a listener registered on the previous one stays
            // there.
            appUpdateManager = AppUpdateManagerFactory.create(sApplicationContext)

            // Failure ignores the exception and runs onFailure; success passes the info on to
            // handleUpdateInfo.
            appUpdateManager?.getAppUpdateInfo()?.addOnFailureListener {
                onUpdateFailed(onFailure, it)
            }?.addOnSuccessListener { handleUpdateInfo(activity, onFailure, it) }
        }

        fun cancelUpdateNotification() {
            NotificationManagerCompat.from(sApplicationContext).cancel(1000)
            // For a downloaded flexible update, completeUpdate installs it and restarts the app.
            appUpdateManager?.completeUpdate()
        }

        fun registerInstallListener() {
            val listener = InstallStateUpdatedListener {
                onInstallStateChanged(it)
            }
            // Does nothing before startUpdateCheck, and each call adds another listener.
            appUpdateManager?.registerListener(listener)
        }

        fun saveCurrentVersion() {
            // Stores the last available version code only if it is positive.
            saveUpdateVersion(updateType)
        }
    }
}
