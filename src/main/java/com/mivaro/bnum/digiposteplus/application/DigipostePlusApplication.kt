/*
 * Application entry point that initialises preferences, dependency injection, the database,
 * analytics and UI libraries in a fixed order when the process starts. It registers
 * AppLifeCycleCallbacks and ApplicationObserver, which handle session timeout and configuration
 * cleanup from lifecycle events. The companion exposes a global application context and the
 * current activity. A consent callback turns AT Internet, Adjust and Airship tracking on or off as
 * consent categories change.
 */
package com.mivaro.bnum.digiposteplus.application

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.atinternet.tracker.Privacy
import com.google.firebase.FirebaseApp
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.application.config.RemoteConfigClient
import com.mivaro.bnum.digiposteplus.core.analytics.ATInternetManager
import com.mivaro.bnum.digiposteplus.core.data.model.DatabaseMigration
import com.mivaro.bnum.digiposteplus.core.extension.android.toNightMode
import com.mivaro.bnum.digiposteplus.core.files.FileManager
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.module.ApplicationModule
import com.mivaro.bnum.digiposteplus.core.network.ErrorManager
import com.mivaro.bnum.digiposteplus.core.util.AirshipUtils
import com.mivaro.bnum.digiposteplus.core.util.AppLocationManager
import com.mivaro.bnum.digiposteplus.core.util.LocaleUtils
import com.mivaro.bnum.digiposteplus.core.util.NewRelicHelper
import com.mivaro.bnum.digiposteplus.core.util.NotificationUtils
import com.mivaro.bnum.digiposteplus.core.util.update.AppUpdateManager
import com.mivaro.bnum.digiposteplus.fcm.AppFirebaseMessagingService
import com.orhanobut.hawk.Hawk
import com.tagcommander.lib.consent.TCConsent
import com.tagcommander.lib.consent.TCPrivacyCallbacks
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import io.realm.Realm
import io.realm.RealmConfiguration
import javax.inject.Inject
import toothpick.Toothpick
import toothpick.smoothie.module.SmoothieApplicationModule

/**
 * Suppresses the lint warning for keeping an Application and an Activity in static fields of the
 * companion.
 */
@SuppressLint("StaticFieldLeak")
open class DigipostePlusApplication @Inject constructor() : Application() {
    companion object {
        /**
         * Assigned in init, so appContext works once the Application is constructed; reading
         * appContext before then throws through the !! operator.
         */
        private var instance: DigipostePlusApplication? = null
        /**
         * Set by AppLifeCycleCallbacks on each resume and cleared when that same activity is
         * destroyed.
         */
        var currentActivity: Activity? = null

        val appContext: Context
            get() = instance!!.applicationContext
    }

    init {
        instance = this
    }

    private fun initNotifications(context: Context) {
        NotificationUtils.init(context)
    }

    override fun onCreate() {
        super.onCreate()

        // Runs first because the WebView data directory suffix has to be set before any WebView is
        // used in this process.
        configureWebViewDataDirectory()

        // Registered before any activity starts, so the first resume already updates
        // currentActivity and checks the session.
        registerActivityLifecycleCallbacks(AppLifeCycleCallbacks())

        ProcessLifecycleOwner.get().lifecycle.addObserver(ApplicationObserver(this))

        // PrefHelper is initialised early because later steps read it, such as darkMode for the
        // night mode and mainAccountId in the consent callback.
        initPreferences()
        initToothpick()
        initRealm()
        initFirebase()
        initViewPump()

        initNotifications(this)

        FileManager.init(this)
        ErrorManager.init(this)
        LocaleUtils.init(this)
        Hawk.init(this).build()

        ATInternetManager.init(this)
        AppFirebaseMessagingService.init(this)

        initAdjust()

        AppLocationManager.initialize(this)

        // Applies the stored dark-mode preference globally before any activity is shown.
        AppCompatDelegate.setDefaultNightMode(PrefHelper.darkMode.toNightMode())

        NewRelicHelper.init(this)

        // Airship tracking starts enabled here; consentUpdated can later switch it off.
        AirshipUtils.setTrackingEnabled(true)
        RemoteConfigClient.initConfig()

        TCConsent.getInstance().registerCallback(object : TCPrivacyCallbacks {
            override fun consentUpdated(categoryList: Map<String, String>?) {
                // A missing map or key gives null, which is not equal to "1", so that category is
                // treated as refused.
                val categoryValueTagCommanderCnil = categoryList?.get("PRIVACY_CAT_4")
                val categoryValueAdjust = categoryList?.get("PRIVACY_CAT_21")
                val categoryValueAirship = categoryList?.get("PRIVACY_CAT_20")
                val isConsentedForCustomTags = categoryValueTagCommanderCnil == "1"
                val isConsentedForAdjust = categoryValueAdjust == "1"
                val isConsentedForAirship = categoryValueAirship == "1"

                //TAt Internet - AT Internet
                if (isConsentedForCustomTags) {
                    Privacy.setVisitorMode(Privacy.VisitorMode.OptIn)
                } else {
                    Privacy.setVisitorMode(Privacy.VisitorMode.OptOut)
                }

                //Adjust SDK - Adjust
                Adjust.setEnabled(isConsentedForAdjust)

                AirshipUtils.setTrackingEnabled(isConsentedForAirship)

                if (isConsentedForAirship) {
                    val clientId = PrefHelper.mainAccountId
                    // The client id is sent only when Airship consent is given and an account id
                    // is stored.
                    if (clientId != null) {
                        AirshipUtils.updateClientId(clientId)
                    }
                }
            }

            override fun consentCategoryChanged() {
            }

            override fun consentOutdated() {
            }

            override fun significantChangesInPrivacy() {
            }
        })
        TCConsent.getInstance().setSiteIDPrivacyIDAppContext(5837, 1, this)

        AppUpdateManager.init(this)
    }

    /**
     * Starts the Adjust SDK and then disables it, so nothing is tracked until consentUpdated
     * enables it for consent category PRIVACY_CAT_21.
     */
    private fun initAdjust() {
        val environment =
            if ("prod" == "prod") AdjustConfig.ENVIRONMENT_PRODUCTION else AdjustConfig.ENVIRONMENT_SANDBOX
        val config = AdjustConfig(this, "ADJUST_APP_TOKEN", environment)
        config.setLogLevel(LogLevel.VERBOSE)
        Adjust.onCreate(config)
        Adjust.setEnabled(false)
    }

    /**
     * Every inflated view gets OpenSans-Regular as its default font unless it sets the fontPath
     * attribute.
     */
    private fun initViewPump() {
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setDefaultFontPath("fonts/OpenSans-Regular.ttf")
                            .setFontAttrId(R.attr.fontPath)
                            .build()
                    )
                )
                .build()
        )
    }

    private fun initFirebase() {
        FirebaseApp.initializeApp(this)
    }

    private fun initPreferences() {
        PrefHelper.init(this)
    }

    /**
     * Realm compares the stored schema version with DatabaseMigration.currentVersion and runs
     * DatabaseMigration when the stored one is older; the result becomes the default configuration
     * used by later Realm instances.
     */
    private fun initRealm() {
        Realm.init(this)
        val config = RealmConfiguration.Builder()
            .schemaVersion(DatabaseMigration.currentVersion)
            .migration(DatabaseMigration())
            .build()
        Realm.setDefaultConfiguration(config)
    }

    /**
     * Opens the Toothpick scope keyed by this application and installs Smoothie's Android bindings
     * plus ApplicationModule into it.
     */
    private fun initToothpick() {
        Toothpick.openScope(this).installModules(
            SmoothieApplicationModule(this),
            ApplicationModule(this)
        )
    }

    /**
     * From Android P, processes other than the main one, whose name equals the package name, get
     * their own WebView data directory suffix, because the platform does not allow several
     * processes to share one WebView data directory.
     */
    private fun configureWebViewDataDirectory() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            if (packageName != processName) { // The default app process name is package name
                WebView.setDataDirectorySuffix(processName) // Use a separate WebView data directory for this process
            }
        }
    }
}
