/*
 * Lets Toothpick create a TimelineDAO by calling its no-argument constructor; no fields are
 * injected.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import toothpick.Factory
import toothpick.Scope

class `TimelineDAO$$Factory` : Factory<TimelineDAO> {

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): TimelineDAO {
        val targetScope = getTargetScope(scope)
        val tdao = TimelineDAO()
        return tdao
    }

    /**
     * False here and below, so the DAO is neither tied to a scope annotation nor kept as a
     * singleton by this factory.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
