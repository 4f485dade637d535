/*
 * Toothpick factory for EditMembershipPfmConnectionUseCase: createInstance builds the use case
 * with its no-argument constructor, then runs the generated member injector over it so both
 * lateinit fields are set before it is returned; it declares no scope annotation and no singleton.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `EditMembershipPfmConnectionUseCase$$Factory` : Factory<EditMembershipPfmConnectionUseCase> {
  private val memberInjector: MemberInjector<EditMembershipPfmConnectionUseCase> =
      `EditMembershipPfmConnectionUseCase$$MemberInjector`()

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun createInstance(scope: Scope): EditMembershipPfmConnectionUseCase {
    val targetScope = getTargetScope(scope)
    val empcuc = EditMembershipPfmConnectionUseCase()
    memberInjector.inject(empcuc, targetScope)
    return empcuc
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }
}
