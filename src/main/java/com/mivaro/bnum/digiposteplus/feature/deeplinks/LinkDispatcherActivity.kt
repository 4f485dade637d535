/*
 * Works as a screen-less entry point for deep links. On each resume it either sends an expired
 * session to login, or turns the incoming intent's URI into an app intent through
 * UriToIntentMapper, starts that intent and closes.
 */
package com.mivaro.bnum.digiposteplus.feature.deeplinks

import android.os.Bundle
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.ui.BaseActivity
import com.mivaro.bnum.digiposteplus.core.util.SessionHelper
import com.mivaro.bnum.digiposteplus.core.util.logInfo
import toothpick.config.Module

class LinkDispatcherActivity : BaseActivity(R.layout.fragment_import_file) {

    private var uriMapper: UriToIntentMapper? = null

    override fun createModule(): Module {
        return Module()
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    fun shouldShowBottomBar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The mapper keeps this activity as the Context it uses to build target intents.
        uriMapper = UriToIntentMapper(this)
    }

    override fun onResume() {
        super.onResume()

        // The check runs on every resume, not only at creation; the expired branch clears the
        // connected flag and opens login without finishing this activity.
        if(PrefHelper.isSessionExpired()) {
            PrefHelper.isConnected = false
            SessionHelper.openLogin(this, true)
        } else {
            // Analyse l'intention d'ouverture pour en extraire l'URI et en déduire une action.
            uriMapper?.let { mapper ->
                try {
                    // A null mapping, such as an unhandled path or a missing URI, starts nothing
                    // but still closes the activity.
                    mapper.map(intent)?.let { startActivity(it) }
                    finish()
                } catch (e: IllegalArgumentException) {
                    // Invalid deep link URI: log it and close
                    logInfo(this, "Deep links Invalid URI $e")
                    finish()
                }
            }

        }

    }


}
