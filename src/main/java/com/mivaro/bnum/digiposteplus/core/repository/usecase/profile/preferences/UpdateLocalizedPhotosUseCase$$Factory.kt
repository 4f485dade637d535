/*
 * Toothpick factory for UpdateLocalizedPhotosUseCase that skips member injection, since the class
 * has no injected fields; each createInstance call returns a new instance and ignores the scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.preferences

import toothpick.Factory
import toothpick.Scope

@Suppress("CheckResult")
class `UpdateLocalizedPhotosUseCase$$Factory` : Factory<UpdateLocalizedPhotosUseCase> {

  override fun createInstance(scope: Scope?): UpdateLocalizedPhotosUseCase {
    val provider0 = UpdateLocalizedPhotosUseCase()
    return provider0
  }

  override fun getTargetScope(scope: Scope?): Scope? {
    return scope
  }

  override fun hasScopeAnnotation() = false

  override fun hasProvidesSingletonInScopeAnnotation() = false
}
