/*
 * Toothpick factory building HasTotpKeysUseCase, which needs no injected members, so
 * createInstance leaves the scope unused and returns a new instance on each call.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import toothpick.Factory
import toothpick.Scope

class `HasTotpKeysUseCase$$Factory` : Factory<HasTotpKeysUseCase> {
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): HasTotpKeysUseCase {
      return HasTotpKeysUseCase()
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
