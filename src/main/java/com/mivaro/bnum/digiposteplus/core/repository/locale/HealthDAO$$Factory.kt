/*
 * Toothpick factory that creates a new HealthDAO on each request and injects nothing into it; it
 * declares no scope annotation, so the target scope is the scope passed in.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import toothpick.Factory
import toothpick.Scope

class `HealthDAO$$Factory` : Factory<HealthDAO> {

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): HealthDAO {
        val targetScope = getTargetScope(scope)
        val hdao = HealthDAO()
        return hdao
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
