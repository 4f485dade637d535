/*
 * Wraps Firebase Remote Config behind one object. initConfig sets a one-hour minimum fetch
 * interval and XML defaults, then starts fetchAndActivate, and each getter reads the currently
 * active value by key. Getters never wait on a fetch, so they return defaults until fetched values
 * have been activated.
 */
package com.mivaro.bnum.digiposteplus.application.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.util.logThrowable
import com.mivaro.bnum.digiposteplus.core.util.NewRelicHelper
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object RemoteConfigClient {

    /**
     * Sends the error both to the local logger and to New Relic.
     */
    private fun logException(exception: Exception) {
        this.logThrowable(exception)
        NewRelicHelper.recordException(exception)
    }

    fun fetchRemoteConfig() {
        // Failures are only logged, so the values already active or the defaults stay in use.
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnFailureListener { logException(it) }
    }

    fun getDoubleFaMonCompte(): DoubleFAMonComptePojo {
        val config = FirebaseRemoteConfig.getInstance()
        val jsonString = config.getValue("doublefa_moncompte").asString()
        // An empty string yields a pojo with isEnabled false and tipsId null. Otherwise the JSON
        // is parsed through the New Relic Gson wrapper, and a parse error is not caught here.
        return if (jsonString.isEmpty()) DoubleFAMonComptePojo()
               else GsonInstrumentation.fromJson(Gson(), jsonString, DoubleFAMonComptePojo::class.java)
    }

    fun getCardNewsDisplayMode(): String {
        val config = FirebaseRemoteConfig.getInstance()
        return config.getString("card_news_display_mode")
    }

    fun initConfig() {
        val config = FirebaseRemoteConfig.getInstance()
        // Within 3600 seconds of a successful fetch, further fetch calls are answered from cached
        // values.
        val firebaseSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).build()
        config.setConfigSettingsAsync(firebaseSettings)

        // Initialize default values with ones included into xml
        config.setDefaultsAsync(R.xml.remote_config)

        fetchRemoteConfig()
    }

    fun isContentSearchEnabled(): Boolean {
        return FirebaseRemoteConfig.getInstance().getBoolean("content_search")
    }

    fun isDisplayShareDistinctActions() =
        FirebaseRemoteConfig.getInstance().getBoolean("display_share_distinct_actions")

    fun isDisplayDocumentNatureExample() =
        FirebaseRemoteConfig.getInstance().getBoolean("display_document_nature_example")

    fun isHealthServiceAvailable(): Boolean {
        return FirebaseRemoteConfig.getInstance().getBoolean("health_service_available")
    }

    fun isMailToDigiposte() = FirebaseRemoteConfig.getInstance().getBoolean("mail_to_digiposte")
}
