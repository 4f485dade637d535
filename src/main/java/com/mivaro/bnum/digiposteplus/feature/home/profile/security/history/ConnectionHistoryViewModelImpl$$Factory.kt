/*
 * Builds a ConnectionHistoryViewModelImpl for Toothpick. createInstance takes the Application from
 * the scope for the constructor. It then hands the new object to the member injector, which sets
 * its injected fields from the same scope before the object is returned.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.history

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [Factory] interface for the class [ConnectionHistoryViewModelImpl], as toothpick's
 * annotation processor writes it.
 */
class `ConnectionHistoryViewModelImpl$$Factory` : Factory<ConnectionHistoryViewModelImpl> {
  private val memberInjector: MemberInjector<ConnectionHistoryViewModelImpl> = `ConnectionHistoryViewModelImpl$$MemberInjector`()

  override fun createInstance(scope: Scope): ConnectionHistoryViewModelImpl {
    val targetScope = getTargetScope(scope)
    val instance = ConnectionHistoryViewModelImpl(targetScope.getInstance(Application::class.java))
    memberInjector.inject(instance, targetScope)
    return instance
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  /**
   * Both flags are false, so the factory reports no scope annotation and no singleton-in-scope
   * annotation for this class.
   */
  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
