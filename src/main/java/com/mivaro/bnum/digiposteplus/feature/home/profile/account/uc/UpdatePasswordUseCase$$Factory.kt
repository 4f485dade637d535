/*
 * Creates an UpdatePasswordUseCase with its no-argument constructor, then its member injector sets
 * the rest client field from the scope passed in.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [Factory] interface for the class [UpdatePasswordUseCase], as toothpick's
 * annotation processor writes it.
 */
class `UpdatePasswordUseCase$$Factory` : Factory<UpdatePasswordUseCase> {
  private val memberInjector: MemberInjector<UpdatePasswordUseCase> = `UpdatePasswordUseCase$$MemberInjector`()

  override fun createInstance(scope: Scope): UpdatePasswordUseCase {
    val targetScope = getTargetScope(scope)
    val instance = UpdatePasswordUseCase()
    memberInjector.inject(instance, targetScope)
    return instance
  }

  /**
   * Returns the given scope, so the rest client resolves where the use case was requested.
   */
  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
