/*
 * Lets toothpick construct DisconnectedViewModelImpl. The Application is passed to the
 * constructor, and the login, profile and vault dependencies are then filled through
 * DisconnectedViewModelImpl$$MemberInjector. Because the factory reports no scope annotation, it
 * uses the requesting scope as the target scope.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.disconnected

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [Factory] interface for the class [DisconnectedViewModelImpl], as toothpick's
 * annotation processor writes it.
 */
class `DisconnectedViewModelImpl$$Factory` : Factory<DisconnectedViewModelImpl> {
  /**
   * The injector is built once per factory and reused for every instance this factory creates.
   */
  private val memberInjector: MemberInjector<DisconnectedViewModelImpl> = `DisconnectedViewModelImpl$$MemberInjector`()

  override fun createInstance(scope: Scope): DisconnectedViewModelImpl {
    val targetScope = getTargetScope(scope)
    // The Application must be bound in the scope, or in one of its parents, for the constructor
    // call to succeed.
    val instance = DisconnectedViewModelImpl(targetScope.getInstance(Application::class.java))
    // Field injection runs only after construction, so the injected fields are not yet set while
    // the constructor body runs.
    memberInjector.inject(instance, targetScope)
    return instance
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
