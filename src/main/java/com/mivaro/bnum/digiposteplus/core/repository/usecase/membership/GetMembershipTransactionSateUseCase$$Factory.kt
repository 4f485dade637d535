/*
 * Toothpick factory for GetMembershipTransactionSateUseCase; createInstance constructs it, then
 * lets GetMembershipTransactionSateUseCase$$MemberInjector set digiposteRestClient and senderDAO
 * from the target scope, which is just the scope passed in. No scope annotation or singleton is
 * declared, so each call yields a new instance.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetMembershipTransactionSateUseCase$$Factory` : Factory<GetMembershipTransactionSateUseCase> {
  private val memberInjector: MemberInjector<GetMembershipTransactionSateUseCase> =
      `GetMembershipTransactionSateUseCase$$MemberInjector`()

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun createInstance(scope: Scope): GetMembershipTransactionSateUseCase {
    val targetScope = getTargetScope(scope)
    val gmtsuc = GetMembershipTransactionSateUseCase()
    memberInjector.inject(gmtsuc, targetScope)
    return gmtsuc
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }
}
