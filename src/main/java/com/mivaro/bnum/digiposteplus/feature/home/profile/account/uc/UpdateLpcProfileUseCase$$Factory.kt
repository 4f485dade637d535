/*
 * Creates an UpdateLpcProfileUseCase with its no-argument constructor, then lets its member
 * injector set the rest client field from the same scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [Factory] interface for the class [UpdateLpcProfileUseCase], as toothpick's
 * annotation processor writes it.
 */
class `UpdateLpcProfileUseCase$$Factory` : Factory<UpdateLpcProfileUseCase> {
  private val memberInjector: MemberInjector<UpdateLpcProfileUseCase> = `UpdateLpcProfileUseCase$$MemberInjector`()

  override fun createInstance(scope: Scope): UpdateLpcProfileUseCase {
    val targetScope = getTargetScope(scope)
    // Nothing comes through the constructor, so the rest client field is unset until the next line
    // runs.
    val instance = UpdateLpcProfileUseCase()
    memberInjector.inject(instance, targetScope)
    return instance
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
