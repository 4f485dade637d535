/*
 * Toothpick factory that builds the LaPoste Connect rest client with the Context taken from the
 * root scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.remote.api.lpc

import android.content.Context

import toothpick.Factory
import toothpick.Scope

class `LaPosteConnectRestClient$$Factory`
    : Factory<LaPosteConnectRestClient> {

    override fun getTargetScope(scope: Scope) = scope.rootScope

    override fun createInstance(scope: Scope): LaPosteConnectRestClient {
        val ctx = getTargetScope(scope).getInstance<Context>(Context::class.java)
        return LaPosteConnectRestClient(ctx)
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
    // True because of the class's @Singleton, so the built client belongs to the root scope.
    override fun hasScopeAnnotation(): Boolean = true
}
