/*
 * Toothpick factory for GoodDAO: each createInstance call constructs a fresh GoodDAO with no
 * injected members, and the scope it is given is returned as its target scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import toothpick.Factory
import toothpick.Scope

class `GoodDAO$$Factory` : Factory<GoodDAO> {

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): GoodDAO {
        val targetScope = getTargetScope(scope)
        val gdao = GoodDAO()
        return gdao
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
