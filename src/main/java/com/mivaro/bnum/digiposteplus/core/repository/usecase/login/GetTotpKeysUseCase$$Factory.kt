/*
 * Toothpick factory building GetTotpKeysUseCase, which needs no injected members, so
 * createInstance leaves the scope unused and returns a new instance on each call.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import toothpick.Factory
import toothpick.Scope

class `GetTotpKeysUseCase$$Factory` : Factory<GetTotpKeysUseCase> {
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): GetTotpKeysUseCase {
      return GetTotpKeysUseCase()
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
