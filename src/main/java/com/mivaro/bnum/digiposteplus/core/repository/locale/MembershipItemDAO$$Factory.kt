/*
 * Gives Toothpick a way to build a MembershipItemDAO with its no-argument constructor; nothing is
 * injected into it and no scope annotation ties it to one scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import toothpick.Factory
import toothpick.Scope

class `MembershipItemDAO$$Factory` : Factory<MembershipItemDAO> {

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): MembershipItemDAO {
        val targetScope = getTargetScope(scope)
        val midao = MembershipItemDAO()
        return midao
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
