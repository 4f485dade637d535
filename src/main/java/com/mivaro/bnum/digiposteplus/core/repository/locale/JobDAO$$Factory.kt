/*
 * Toothpick factory that builds JobDAO through its empty @Inject constructor, a new instance per
 * call with nothing injected; the target scope is simply the scope it receives.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import toothpick.Factory
import toothpick.Scope

class `JobDAO$$Factory` : Factory<JobDAO> {

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): JobDAO {
        val targetScope = getTargetScope(scope)
        val jdao = JobDAO()
        return jdao
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
