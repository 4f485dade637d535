/*
 * Creates WeboramaRestClient instances in the root scope, handing the constructor the Application
 * found there.
 */
package com.mivaro.bnum.digiposteplus.core.repository.remote.api.weborama

import android.app.Application
import toothpick.Factory
import toothpick.Scope

class `WeboramaRestClient$$Factory` : Factory<WeboramaRestClient> {

    override fun getTargetScope(scope: Scope?): Scope? {
        // Climbs from the asking scope to its root, so the client is placed above any child scope;
        // a null scope gives null.
        return scope?.rootScope
    }

    override fun createInstance(scope: Scope?): WeboramaRestClient {
        val targetScope = getTargetScope(scope)
        // With a null target scope the !! throws before any client exists.
        val wrc = WeboramaRestClient(targetScope!!.getInstance(Application::class.java))
        return wrc
    }

    override fun hasScopeAnnotation(): Boolean {
        return true
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
