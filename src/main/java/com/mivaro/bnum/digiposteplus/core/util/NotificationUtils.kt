/*
 * Posts the app's system notifications through a single channel, which init must create first on
 * Android 8 and later. Two fixed notification ids are used, one for downloads and one for imports.
 * Each new post under an id replaces the previous one, so at most one download notification and
 * one import notification are shown at a time. The clear functions remove the download
 * notification or every notification of the app.
 */
package com.mivaro.bnum.digiposteplus.core.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.services.enums.TransferItemState
import com.mivaro.bnum.digiposteplus.core.services.model.DownloadTransferItem

object NotificationUtils {

    /**
     * Every builder below posts to this channel id; on Android 8 and later a notification is
     * dropped unless init has created the channel.
     */
    private const val CHANNEL_ID = "DGP_CHANNEL_ID"
    /**
     * A fixed id lets each progress update replace the previous download notification instead of
     * stacking new ones; clearNotification removes it.
     */
    private const val DOWNLOAD_NOTIFICATION_ID = 1001
    private const val IMPORT_NOTIFICATION_ID = 1002

    private fun manager(context: Context) =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Creates the app's notification channel, which every notification of the app uses.
     */
    fun init(context: Context) {
        // Notification channels exist only from API 26 (Android O); older versions ignore the
        // channel id given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager(context).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
    }

    /**
     * Shows the progress of a download, or its end; with a target uri a tap on the finished
     * download opens the file.
     */
    fun showDownloadNotification(context: Context, item: DownloadTransferItem, progress: Int, targetUri: Uri? = null) {
        // The default icon and title apply to the error and cancelled states. When the item has no
        // file name, the app name is shown as the title.
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setContentTitle(item.fileName ?: context.getString(R.string.app_name))
        // Every state other than finished, error or cancelled counts as in progress: the
        // notification becomes ongoing and shows a bar out of 100. A negative progress, such as
        // -1, turns it into an indeterminate bar.
        when (item.state) {
            TransferItemState.FINISHED -> {
                builder.setSmallIcon(android.R.drawable.stat_sys_download_done).setAutoCancel(true)
                if (targetUri != null) {
                    val intent = Intent(Intent.ACTION_VIEW, targetUri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    // Without a target uri, the finished notification only auto-cancels and does
                    // nothing on tap. The read grant flag lets the viewer app open a content uri.
                    builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))
                }
            }
            // A failed or cancelled download keeps the "done" icon and gets no tap action;
            // auto-cancel removes it once the user taps it.
            TransferItemState.ERROR, TransferItemState.CANCELLED -> builder.setAutoCancel(true)
            else -> builder.setSmallIcon(android.R.drawable.stat_sys_download).setOngoing(true).setProgress(100, progress, progress < 0)
        }
        // Because the same id is reused, this update replaces whatever download notification is
        // currently shown.
        manager(context).notify(DOWNLOAD_NOTIFICATION_ID, builder.build())
    }

    /**
     * A tap opens the app on the given folder.
     */
    fun showNotification(context: Context, message: String, description: String, folderId: String) {
        // The extra uses the same folder key that UploadDocumentService reads. When the package
        // has no launch intent, this is null and the notification gets no tap action.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?.putExtra("VAULT_FOLDER_ID_KEY", folderId)
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_upload_done)
            .setContentTitle(message)
            .setContentText(description)
            .setAutoCancel(true)
        if (intent != null) {
            // Request code 0 is shared by every call, so FLAG_UPDATE_CURRENT is needed to swap in
            // the latest folder id; otherwise the previous extras would be kept.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        }
        // Imports use their own id, so an import notification can appear alongside a download
        // notification without replacing it.
        manager(context).notify(IMPORT_NOTIFICATION_ID, builder.build())
    }

    /**
     * Clears only the download notification; the import notification stays until it is tapped or
     * clearAllNotifications runs.
     */
    fun clearNotification(context: Context) = manager(context).cancel(DOWNLOAD_NOTIFICATION_ID)

    fun clearAllNotifications(context: Context) = manager(context).cancelAll()
}
