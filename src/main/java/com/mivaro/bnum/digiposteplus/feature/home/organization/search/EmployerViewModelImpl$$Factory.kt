/*
 * Builds an EmployerViewModelImpl. Its constructor takes the Application from the scope, then the
 * member injector sets the search use case on it in the same scope. The class is internal, so it
 * can be used only within its module.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.search

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [Factory] interface for the class [EmployerViewModelImpl], as toothpick's
 * annotation processor writes it.
 */
internal class `EmployerViewModelImpl$$Factory` : Factory<EmployerViewModelImpl> {
  private val memberInjector: MemberInjector<EmployerViewModelImpl> = `EmployerViewModelImpl$$MemberInjector`()

  override fun createInstance(scope: Scope): EmployerViewModelImpl {
    val targetScope = getTargetScope(scope)
    val instance = EmployerViewModelImpl(targetScope.getInstance(Application::class.java))
    memberInjector.inject(instance, targetScope)
    return instance
  }

  /**
   * Returns the caller's scope unchanged; the flags below declare no scope and no singleton.
   */
  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
