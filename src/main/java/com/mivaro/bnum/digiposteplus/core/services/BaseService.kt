/*
 * Base for services that refuse binding; it injects each instance through a Toothpick scope opened
 * under the application and closes that scope on destroy.
 */
package com.mivaro.bnum.digiposteplus.core.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import toothpick.Toothpick

abstract class BaseService: Service() {

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        Toothpick.inject(this, Toothpick.openScopes(application, this))
    }

    override fun onDestroy() {
        Toothpick.closeScope(this)
        super.onDestroy()
    }

}
