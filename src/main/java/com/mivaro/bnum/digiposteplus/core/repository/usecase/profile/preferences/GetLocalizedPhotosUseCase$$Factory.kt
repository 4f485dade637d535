/*
 * Toothpick factory that builds GetLocalizedPhotosUseCase with no member injection, since the
 * class has no injected fields; each createInstance call returns a new instance and ignores the
 * scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.preferences

import toothpick.Factory
import toothpick.Scope

@Suppress("CheckResult")
class `GetLocalizedPhotosUseCase$$Factory` : Factory<GetLocalizedPhotosUseCase> {

  override fun createInstance(scope: Scope?): GetLocalizedPhotosUseCase {
    val provider0 = GetLocalizedPhotosUseCase()
    return provider0
  }

  override fun getTargetScope(scope: Scope?): Scope? {
    return scope
  }

  override fun hasScopeAnnotation() = false

  override fun hasProvidesSingletonInScopeAnnotation() = false
}
