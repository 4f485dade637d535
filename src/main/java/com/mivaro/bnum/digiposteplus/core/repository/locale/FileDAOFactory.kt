/*
 * Builds FileDAO instances for Toothpick. createInstance calls the no-argument constructor, then
 * has FileDAO$$MemberInjector fill the injected members from the scope, so resources is set before
 * the object is returned.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `FileDAO$$Factory` : Factory<FileDAO> {

    private val memberInjector: MemberInjector<FileDAO> = `FileDAO$$MemberInjector`()

    override fun createInstance(scope: Scope): FileDAO {
        val targetScope = getTargetScope(scope)
        val fileDAO = FileDAO()
        memberInjector.inject(fileDAO, targetScope)
        return fileDAO
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Together with hasScopeAnnotation, this reports no scope binding, so instances are not tied
     * to a scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
