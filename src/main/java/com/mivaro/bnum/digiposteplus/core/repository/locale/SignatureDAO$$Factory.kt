/*
 * Lets Toothpick create a SignatureDAO through its no-argument constructor, with nothing injected
 * afterwards.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import toothpick.Factory
import toothpick.Scope

class `SignatureDAO$$Factory` : Factory<SignatureDAO> {

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): SignatureDAO {
        val targetScope = getTargetScope(scope)
        val sdao = SignatureDAO()
        return sdao
    }

    /**
     * Both flags are false, so this factory claims no scope and no per-scope singleton for the
     * DAO.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
