/*
 * Toothpick factory that builds a new ModifyReminderUseCase on every createInstance call. It
 * reports no scope or singleton annotation and injects the fields from whatever scope it is given.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ModifyReminderUseCase$$Factory` : Factory<ModifyReminderUseCase> {

  /**
   * The injector is typed for AbstractReminderUseCase, so the fields it fills are the ones the
   * base class's injector sets.
   */
  private val memberInjector: MemberInjector<AbstractReminderUseCase> = `AbstractReminderUseCase$$MemberInjector`()

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun createInstance(scope: Scope): ModifyReminderUseCase {
    val t = ModifyReminderUseCase ()
    val targetScope = getTargetScope(scope)
    memberInjector.inject(t, targetScope)
    return t
  }

}
