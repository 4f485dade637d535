/*
 * Builds AbsMembershipViewModelImpl instances for Toothpick: createInstance resolves the
 * Application from the given scope, passes it to the constructor, then runs the member injector on
 * the new object before returning it. Both annotation checks return false, so no scope and no
 * singleton binding are declared here.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `AbsMembershipViewModelImpl$$Factory` : Factory<AbsMembershipViewModelImpl> {

  override fun createInstance(scope: Scope): AbsMembershipViewModelImpl {
    val targetScope = getTargetScope(scope)
    val application: Application = targetScope.getInstance(Application::class.java)
    val absMembershipViewModelImpl = AbsMembershipViewModelImpl(application)
    // Must run after construction and before the view model is used, since the use-case properties
    // are lateinit and would throw if read first.
    memberInjector.inject(absMembershipViewModelImpl, targetScope)
    return absMembershipViewModelImpl
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  private val memberInjector: MemberInjector<AbsMembershipViewModelImpl> = `AbsMembershipViewModelImpl$$MemberInjector`()

}
