/*
 * Deletes the configuration file asynchronously each time the whole app process goes to the
 * background, using process-wide ON_STOP rather than per-activity events; moving to the foreground
 * does nothing.
 */
package com.mivaro.bnum.digiposteplus.application

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.mivaro.bnum.digiposteplus.core.util.configuration.ConfigurationFileHelper

class ApplicationObserver(private val application: Application) : LifecycleObserver {

    /**
     * Created once per observer and bound to the application context.
     */
    private var configurationFileHelper = ConfigurationFileHelper(application)

    // app goes in the foreground
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
    }

    // app goes in the background
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() {
        configurationFileHelper.deleteConfigAsync()
    }
}
