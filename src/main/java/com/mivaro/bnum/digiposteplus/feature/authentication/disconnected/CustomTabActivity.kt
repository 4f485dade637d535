/*
 * Opens an authorization URL in a Custom Tab, waits underneath it, then posts CloseCustomTabEvent
 * and finishes. The flow ends when the redirect comes back or the user leaves the tab.
 * RedirectActivity restarts this activity with its redirect action. If an instance already exists,
 * onNewIntent closes it. If not, the new instance finishes at once and RedirectActivity broadcasts
 * the redirect action. refreshReceiver turns that broadcast into a refresh intent, so the waiting
 * instance tells RedirectActivity to finish and then closes itself.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.disconnected

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.mivaro.bnum.digiposteplus.core.network.AppEventManager
import com.mivaro.bnum.digiposteplus.core.services.events.CloseCustomTabEvent
import com.mivaro.bnum.digiposteplus.core.util.CrashlyticsHelper

class CustomTabActivity : AppCompatActivity() {

    val refreshAction: String = "${CustomTabActivity::class.java.simpleName}.action_refresh"
    /**
     * False only between a successful launch and the next onResume. Any other resume closes the
     * activity, for example returning from the tab with back, or recreation that skipped the
     * launch.
     */
    private var launchingCustomTab = true

    private var refreshReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // CLEAR_TOP with SINGLE_TOP clears anything above this instance, such as the tab. It
            // then delivers refreshAction to this same instance through onNewIntent instead of
            // creating a new one.
            startActivity(Intent(this@CustomTabActivity, CustomTabActivity::class.java).apply {
                action = refreshAction
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            })
        }
    }

    companion object {
        private var authorizationUrl: String = ""

        fun createIntent(context: Context, authorizationUrl: String): Intent {
            return Intent(context, CustomTabActivity::class.java).apply {
                putExtra("BUNDLE_ARGUMENTS_AUTHORIZATION_URL", authorizationUrl)
            }
        }
    }

    private fun closeActivity() {
        AppEventManager.getInstance().post(CloseCustomTabEvent())
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(refreshReceiver)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before content appears, FLAG_SECURE blocks screenshots and hides the window in
        // recent apps.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        super.onCreate(savedInstanceState)

        // A redirect intent that created a new instance means no tab is open from here. Finishing
        // hands RESULT_CANCELED back to RedirectActivity.
        if (RedirectActivity.getCustomTabRedirectAction() == this.intent.action) {
            finish()
            return
        }

        if (savedInstanceState == null) {
            if (intent.hasExtra("BUNDLE_ARGUMENTS_AUTHORIZATION_URL")) {
                try {
                    authorizationUrl = intent.getStringExtra("BUNDLE_ARGUMENTS_AUTHORIZATION_URL") ?: ""
                    CrashlyticsHelper.log("authorizationUrl : $authorizationUrl")

                    val customTabsIntent = CustomTabsIntent.Builder().build()
                    customTabsIntent.launchUrl(this, Uri.parse(authorizationUrl))
                    launchingCustomTab = false
                    LocalBroadcastManager.getInstance(this).registerReceiver(
                        refreshReceiver,
                        IntentFilter(RedirectActivity.getCustomTabRedirectAction())
                    )
                } catch (exception: ActivityNotFoundException) {
                    // Thrown when nothing on the device can open the URL, so the activity reports
                    // it and closes instead of waiting for a tab.
                    CrashlyticsHelper.recordException(exception)
                    closeActivity()
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (refreshAction == intent.action) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(RedirectActivity.getDestroyAction()))
            closeActivity()
        } else if (RedirectActivity.getCustomTabRedirectAction() == intent.action) {
            closeActivity()
        }
    }

    override fun onResume() {
        super.onResume()
        if (launchingCustomTab) {
            closeActivity()
        }
        launchingCustomTab = true
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(refreshReceiver)
        super.onDestroy()
    }
}
