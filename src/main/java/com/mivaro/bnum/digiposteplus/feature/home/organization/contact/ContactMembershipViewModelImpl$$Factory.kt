/*
 * Builds a ContactMembershipViewModelImpl. The Application is fetched from the scope and passed to
 * the constructor, then the member injector sets the use-case fields on the new object in that
 * same scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.contact

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [Factory] interface for the class [ContactMembershipViewModelImpl], as toothpick's
 * annotation processor writes it.
 */
class `ContactMembershipViewModelImpl$$Factory` : Factory<ContactMembershipViewModelImpl> {
  private val memberInjector: MemberInjector<ContactMembershipViewModelImpl> = `ContactMembershipViewModelImpl$$MemberInjector`()

  override fun createInstance(scope: Scope): ContactMembershipViewModelImpl {
    val targetScope = getTargetScope(scope)
    val instance = ContactMembershipViewModelImpl(targetScope.getInstance(Application::class.java))
    memberInjector.inject(instance, targetScope)
    return instance
  }

  /**
   * Identity, so dependencies resolve in the scope that asked for the instance.
   */
  override fun getTargetScope(scope: Scope): Scope = scope

  /**
   * With both flags false, the factory asks for no caching, and any reuse depends only on how the
   * scope binds the type.
   */
  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
