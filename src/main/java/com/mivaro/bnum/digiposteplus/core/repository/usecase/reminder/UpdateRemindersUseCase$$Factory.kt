/*
 * Toothpick factory for UpdateRemindersUseCase. Every createInstance call returns a new, unscoped
 * instance whose reminderDAO and digiposteRestClient fields are filled from the given scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateRemindersUseCase$$Factory` : Factory<UpdateRemindersUseCase> {

  private val memberInjector: MemberInjector<UpdateRemindersUseCase> = `UpdateRemindersUseCase$$MemberInjector`()

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  /**
   * getTargetScope returns the scope unchanged, so dependencies come from the caller's scope.
   */
  override fun createInstance(scope: Scope): UpdateRemindersUseCase {
    val t = UpdateRemindersUseCase ()
    val targetScope = getTargetScope(scope)
    memberInjector.inject(t, targetScope)
    return t
  }

}
