/*
 * Toothpick factory that builds a fresh HelpDAO per call through its empty constructor, with no
 * member injection; having no scope or singleton annotation, it returns the incoming scope
 * unchanged.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import toothpick.Factory
import toothpick.Scope

class `HelpDAO$$Factory` : Factory<HelpDAO> {

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): HelpDAO {
        val targetScope = getTargetScope(scope)
        val hdao = HelpDAO()
        return hdao
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
