/*
 * Toothpick factory for SecretQuestionViewModelImpl. It constructs the view model with the scope's
 * Application, lets the member injector fill its fields from that same scope, and returns it; each
 * call builds a new object.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.question

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [Factory] interface for the class [SecretQuestionViewModelImpl], as toothpick's
 * annotation processor writes it.
 */
class `SecretQuestionViewModelImpl$$Factory` : Factory<SecretQuestionViewModelImpl> {
  private val memberInjector: MemberInjector<SecretQuestionViewModelImpl> = `SecretQuestionViewModelImpl$$MemberInjector`()

  override fun createInstance(scope: Scope): SecretQuestionViewModelImpl {
    val targetScope = getTargetScope(scope)
    val instance = SecretQuestionViewModelImpl(targetScope.getInstance(Application::class.java))
    memberInjector.inject(instance, targetScope)
    return instance
  }

  /**
   * The target scope is the caller's own scope, so every lookup in createInstance goes to it.
   */
  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
