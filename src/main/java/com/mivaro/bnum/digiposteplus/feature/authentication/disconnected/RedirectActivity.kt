/*
 * Receives the authorization redirect and posts its URI as a CustomTabEvent. It then brings
 * CustomTabActivity back with the redirect action so the tab flow closes. When that start ends
 * with a cancelled result, it broadcasts the redirect action to any instance still waiting. It
 * stays alive until a destroy broadcast arrives.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.disconnected

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.mivaro.bnum.digiposteplus.core.network.AppEventManager
import com.mivaro.bnum.digiposteplus.core.services.events.CustomTabEvent

class RedirectActivity : AppCompatActivity() {

    companion object {
        /**
         * Both actions are built from the class's simple name and shared with CustomTabActivity
         * through the getters below.
         */
        private val CUSTOM_TAB_REDIRECT_ACTION =
            "${RedirectActivity::class.java.simpleName}.action_customTabRedirect"

        private val DESTROY_ACTION = "${RedirectActivity::class.java.simpleName}.action_destroy"

        private const val REQUEST_CODE = 2

        fun getCustomTabRedirectAction() = CUSTOM_TAB_REDIRECT_ACTION

        fun getDestroyAction() = DESTROY_ACTION
    }

    private var destroyReceiver: BroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        super.onCreate(savedInstanceState)

        val intent = Intent(this, CustomTabActivity::class.java).apply {
            action = CUSTOM_TAB_REDIRECT_ACTION
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        val uri = this.intent.data
        // Without data no event is posted, but CustomTabActivity is still started so the tab flow
        // closes.
        if (uri != null) {
            AppEventManager.getInstance().post(CustomTabEvent(uri))
        }

        startActivityForResult(intent, REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // CustomTabActivity sets no result, so whenever it finishes the result is RESULT_CANCELED
        // and this branch runs.
        if (resultCode == Activity.RESULT_CANCELED) {
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent(CUSTOM_TAB_REDIRECT_ACTION))
            destroyReceiver =
                object : BroadcastReceiver() {
                    override fun onReceive(context: Context?, intent: Intent?) {
                        finish()
                    }
                }
            // Registered only after a cancelled result, so onDestroy unregisters it only when it
            // exists.
            LocalBroadcastManager.getInstance(this).registerReceiver(destroyReceiver!!, IntentFilter(DESTROY_ACTION))
        }
    }

    override fun onDestroy() {
        destroyReceiver?.let {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
        }
        super.onDestroy()
    }
}
