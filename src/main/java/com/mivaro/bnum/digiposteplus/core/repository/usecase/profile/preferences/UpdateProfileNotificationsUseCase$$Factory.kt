/*
 * Builds UpdateProfileNotificationsUseCase for Toothpick: each createInstance call constructs a
 * new instance, then injects its rest client from the scope, which getTargetScope returns
 * unchanged.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.preferences

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("CheckResult")
class `UpdateProfileNotificationsUseCase$$Factory` : Factory<UpdateProfileNotificationsUseCase> {
  private val memberInjector: MemberInjector<UpdateProfileNotificationsUseCase> = `UpdateProfileNotificationsUseCase$$MemberInjector`()

  override fun createInstance(scope: Scope?): UpdateProfileNotificationsUseCase {
    val targetScope = getTargetScope(scope)
    val provider0 = UpdateProfileNotificationsUseCase()
    // Must precede the return, since both update methods read the lateinit client.
    memberInjector.inject(provider0, targetScope)
    return provider0
  }

  override fun getTargetScope(scope: Scope?): Scope? {
    return scope
  }

  override fun hasScopeAnnotation() = false

  override fun hasProvidesSingletonInScopeAnnotation() = false
}
