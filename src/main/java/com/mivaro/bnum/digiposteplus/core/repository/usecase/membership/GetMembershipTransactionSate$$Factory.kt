/*
 * Toothpick factory for GetMembershipTransactionSate: it builds the use case, has
 * GetMembershipTransactionSate$$MemberInjector set its client and DAO from the given scope, and
 * returns it.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetMembershipTransactionSate$$Factory` : Factory<GetMembershipTransactionSate> {
  private val memberInjector: MemberInjector<GetMembershipTransactionSate> =
      `GetMembershipTransactionSate$$MemberInjector`()

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  /**
   * Injection comes before the return because execute reads both lateinit fields.
   */
  override fun createInstance(scope: Scope): GetMembershipTransactionSate {
    val targetScope = getTargetScope(scope)
    val sate = GetMembershipTransactionSate()
    memberInjector.inject(sate, targetScope)
    return sate
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }
}
