/*
 * Provides GetMembershipTransactionStateUseCase to Toothpick. createInstance constructs it empty,
 * then has the member injector set digiposteRestClient and senderDAO from the same scope, so
 * refreshTransactionState can use both.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetMembershipTransactionStateUseCase$$Factory` :
        Factory<GetMembershipTransactionStateUseCase> {
  private val memberInjector: MemberInjector<GetMembershipTransactionStateUseCase> = `GetMembershipTransactionStateUseCase$$MemberInjector`()

/**
 * Dependencies are taken from the given scope itself.
 */
public override fun getTargetScope (scope: Scope): Scope {
    return scope;
  }

public override fun createInstance(scope: Scope): GetMembershipTransactionStateUseCase {

  val targetScope = getTargetScope(scope);
  val useCase = GetMembershipTransactionStateUseCase();

  memberInjector.inject(useCase, targetScope);

      return useCase;
  }

/**
 * Both flags are false, so no scope or singleton reuse is declared for this class.
 */
public override  fun hasScopeAnnotation (): Boolean {
    return false;
  }

public override  fun hasProvidesSingletonInScopeAnnotation (): Boolean {
    return false;
  }
}
