/*
 * Toothpick module that binds the application as Context, its private preferences, and download,
 * configuration, unlock and REST client helpers. Each helper is built once here from the
 * application, so every injection in the scope receives these same instances.
 */
package com.mivaro.bnum.digiposteplus.core.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.mivaro.bnum.digiposteplus.application.DigipostePlusApplication
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.weborama.WeboramaRestClient
import com.mivaro.bnum.digiposteplus.core.util.DownloadUtils
import com.mivaro.bnum.digiposteplus.core.util.configuration.ConfigurationFileHelper
import com.mivaro.bnum.digiposteplus.feature.home.profile.unlock.UnlockHelper
import toothpick.config.Module

class ApplicationModule(application: DigipostePlusApplication) : Module() {

    init {
        val preferences = getPreferences(application)

        bind(Context::class.java).toInstance(application)
        bind(SharedPreferences::class.java).toInstance(preferences)
        bind(DownloadUtils::class.java).toInstance(DownloadUtils(application))
        bind(ConfigurationFileHelper::class.java).toInstance(ConfigurationFileHelper(application))
        // UnlockHelper gets preferences from a second getPreferences call instead of the local
        // value, but both read the same named private file.
        bind(UnlockHelper::class.java).toInstance(UnlockHelper(application, getPreferences(application)))
        bind(DigiposteRestClient::class.java).toInstance(DigiposteRestClient(application))
        bind(WeboramaRestClient::class.java).toInstance(WeboramaRestClient(application))
    }

    /**
     * Every caller of this method opens the same named private preferences file.
     */
    private fun getPreferences(application: Application) = application.getSharedPreferences("com.mivaro.bnum.digiposteplus", Context.MODE_PRIVATE)

}
