/*
 * Toothpick factory for AddMembershipDetailsViewModelImpl. createInstance takes the Application
 * from the scope to call the constructor, then runs the member injector to fill the @Inject
 * fields. Because both scope flags are false, the factory declares no scope of its own.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.interstitials.start

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `AddMembershipDetailsViewModelImpl$$Factory` : Factory<AddMembershipDetailsViewModelImpl>{

  private val memberInjector: MemberInjector<AddMembershipDetailsViewModelImpl> = `AddMembershipDetailsViewModelImpl$$MemberInjector`()

  /**
   * The caller's scope is returned unchanged, so every dependency is resolved from that scope.
   */
  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun createInstance(scope: Scope): AddMembershipDetailsViewModelImpl {
    val targetScope = getTargetScope(scope)
    val application = targetScope.getInstance(Application::class.java)
    // createInstance constructs a new view model on each call and reuses nothing.
    val it = AddMembershipDetailsViewModelImpl(application)
    // Injection must happen before returning, because the lateinit use-case fields throw if they
    // are read while unset.
    memberInjector.inject(it, targetScope)
    return it
  }
}
