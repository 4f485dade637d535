/*
 * Toothpick factory that returns a new ContactDAO from its no-argument constructor on every call.
 * With no scope annotation or singleton flag, the scope passed in comes back unchanged as the
 * target scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import toothpick.Factory
import toothpick.Scope

class `ContactDAO$$Factory` : Factory<ContactDAO> {

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): ContactDAO {
        val targetScope = getTargetScope(scope)
        val cdao = ContactDAO()
        return cdao
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
