/*
 * Builds MembershipViewModelImpl for Toothpick. It takes the Application from the given scope,
 * calls the constructor, then runs the member injector on the same scope to fill the lateinit use
 * cases. createInstance makes a new instance on each call and uses the caller's scope unchanged.
 */
package com.mivaro.bnum.digiposteplus.feature.membership

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `MembershipViewModelImpl$$Factory` : Factory<MembershipViewModelImpl> {

  private val memberInjector: MemberInjector<MembershipViewModelImpl> =
      `MembershipViewModelImpl$$MemberInjector`()

  
  override fun createInstance(scope: Scope): MembershipViewModelImpl {
    val targetScope = getTargetScope(scope)
    val parameters0 = targetScope.getInstance(Application::class.java);
    val membershipViewModelImpl = MembershipViewModelImpl(parameters0)
    memberInjector.inject(membershipViewModelImpl, targetScope)
    return membershipViewModelImpl
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }
}
