/*
 * Builds an AccountViewModelImpl. The Application from the scope goes to the constructor, then the
 * member injector sets its many use-case fields on the new instance in the same scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [Factory] interface for the class [AccountViewModelImpl], as toothpick's
 * annotation processor writes it.
 */
class `AccountViewModelImpl$$Factory` : Factory<AccountViewModelImpl> {
  private val memberInjector: MemberInjector<AccountViewModelImpl> = `AccountViewModelImpl$$MemberInjector`()

  override fun createInstance(scope: Scope): AccountViewModelImpl {
    val targetScope = getTargetScope(scope)
    val instance = AccountViewModelImpl(targetScope.getInstance(Application::class.java))
    memberInjector.inject(instance, targetScope)
    return instance
  }

  /**
   * Same scope in, same scope out; the flags below declare no scope and no singleton.
   */
  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
