/*
 * Builds MembershipTasksViewModelImpl for Toothpick. createInstance takes the Application from the
 * given scope, calls the constructor, then runs the member injector so the use case fields are set
 * before the instance is returned.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.tasks

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

// Toothpick resolves this factory by its class name
class `MembershipTasksViewModelImpl$$Factory` : Factory<MembershipTasksViewModelImpl> {

  private val memberInjector : MemberInjector<MembershipTasksViewModelImpl> =
      com.mivaro.bnum.digiposteplus.feature.universe.tasks.`MembershipTasksViewModelImpl$$MemberInjector`()

  override fun createInstance(scope: Scope): MembershipTasksViewModelImpl {
    val targetScope = getTargetScope(scope)
    val param1 = targetScope.getInstance(android.app.Application::class.java)
    val membershipTasksViewModelImpl = MembershipTasksViewModelImpl(param1)
    
    // Until this runs, the four lateinit use cases are unset, and any view model call would throw.
    memberInjector.inject(membershipTasksViewModelImpl, targetScope)
    return membershipTasksViewModelImpl
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  /**
   * Both flags are false, so the factory keeps no instance and each request builds a new view
   * model.
   */
  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }
}
