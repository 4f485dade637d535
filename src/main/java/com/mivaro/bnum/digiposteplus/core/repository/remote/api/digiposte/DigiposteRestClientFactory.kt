/*
 * Lets the Toothpick injector build the client: instances are resolved in the root scope, flagged
 * as scoped so one is kept, and constructed with the Context taken from that root scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte

import android.content.Context

import toothpick.Factory
import toothpick.Scope

class `DigiposteRestClient$$Factory` : Factory<DigiposteRestClient> {
    override fun getTargetScope(scope: Scope): Scope {
        return scope.rootScope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false

    }

    override fun hasScopeAnnotation(): Boolean {
        return true
    }

    override fun createInstance(scope: Scope): DigiposteRestClient {
        val instance = getTargetScope(scope).getInstance(Context::class.java)
        return DigiposteRestClient(instance)
    }
}
