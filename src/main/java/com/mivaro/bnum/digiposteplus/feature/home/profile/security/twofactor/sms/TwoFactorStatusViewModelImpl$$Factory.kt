/*
 * Toothpick factory for TwoFactorStatusViewModelImpl. The scope supplies the Application for the
 * constructor. The member injector then sets the TOTP keys and user state use cases, along with
 * the BaseViewModel fields.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.twofactor.sms

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [Factory] interface for the class [TwoFactorStatusViewModelImpl], as toothpick's
 * annotation processor writes it.
 */
class `TwoFactorStatusViewModelImpl$$Factory` : Factory<TwoFactorStatusViewModelImpl> {
  private val memberInjector: MemberInjector<TwoFactorStatusViewModelImpl> = `TwoFactorStatusViewModelImpl$$MemberInjector`()

  override fun createInstance(scope: Scope): TwoFactorStatusViewModelImpl {
    val targetScope = getTargetScope(scope)
    val instance = TwoFactorStatusViewModelImpl(targetScope.getInstance(Application::class.java))
    memberInjector.inject(instance, targetScope)
    return instance
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasScopeAnnotation(): Boolean = false

  /**
   * Both annotation flags are false, and the factory holds no instance, so each createInstance
   * call constructs a new object.
   */
  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
