package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [Factory] interface for the class [UpdatePhoneUseCase], as toothpick's
 * annotation processor writes it.
 */
class `UpdatePhoneUseCase$$Factory` : Factory<UpdatePhoneUseCase> {
  private val memberInjector: MemberInjector<UpdatePhoneUseCase> = `UpdatePhoneUseCase$$MemberInjector`()

  override fun createInstance(scope: Scope): UpdatePhoneUseCase {
    val targetScope = getTargetScope(scope)
    val instance = UpdatePhoneUseCase()
    memberInjector.inject(instance, targetScope)
    return instance
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
