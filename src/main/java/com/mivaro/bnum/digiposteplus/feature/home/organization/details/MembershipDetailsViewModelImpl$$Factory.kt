/*
 * Builds a MembershipDetailsViewModelImpl for Toothpick. It takes the Application from the scope
 * and passes it to the constructor, then hands the new object to the member injector so its
 * lateinit use-case fields are set before the instance is returned.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.details

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `MembershipDetailsViewModelImpl$$Factory` : Factory<MembershipDetailsViewModelImpl> {

  private val memberInjector : MemberInjector<MembershipDetailsViewModelImpl> = `MembershipDetailsViewModelImpl$$MemberInjector`()

  override fun createInstance(scope: Scope): MembershipDetailsViewModelImpl {
    val targetScope = getTargetScope(scope)
    val application : Application = targetScope.getInstance(Application::class.java)
    val membershipDetailsViewModelImpl = MembershipDetailsViewModelImpl(application)
    // Injection has to follow construction. If any use-case method ran before this call, it would
    // throw UninitializedPropertyAccessException on the lateinit fields.
    memberInjector.inject(membershipDetailsViewModelImpl, targetScope)
    return membershipDetailsViewModelImpl
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  /**
   * Both flags return false, so the factory reports neither a scope annotation nor a
   * singleton-in-scope annotation.
   */
  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }
}
