/*
 * Builds DeleteMembershipUseCase for Toothpick in two steps: the empty constructor runs first,
 * then the member injector fills restClient from the same scope before the instance is returned.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `DeleteMembershipUseCase$$Factory` : Factory<DeleteMembershipUseCase> {
  private val memberInjector: MemberInjector<DeleteMembershipUseCase> = `DeleteMembershipUseCase$$MemberInjector`()

/**
 * Dependencies come from the scope passed in, not from another scope.
 */
public override fun getTargetScope (scope: Scope): Scope {
    return scope;
  }

public override fun createInstance(scope: Scope): DeleteMembershipUseCase {

  val targetScope = getTargetScope(scope);
  val useCase = DeleteMembershipUseCase();

  memberInjector.inject(useCase, targetScope);

      return useCase;
  }

/**
 * Neither a scope annotation nor a singleton flag is reported.
 */
public override  fun hasScopeAnnotation (): Boolean {
    return false;
  }

public override  fun hasProvidesSingletonInScopeAnnotation (): Boolean {
    return false;
  }
}
