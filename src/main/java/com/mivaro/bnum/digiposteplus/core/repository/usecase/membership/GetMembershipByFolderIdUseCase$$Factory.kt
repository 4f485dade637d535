/*
 * Supplies GetMembershipByFolderIdUseCase to Toothpick. createInstance builds it with the empty
 * constructor and then lets the member injector set senderDAO from the scope, so
 * getMembershipsByFolderId can be called on the returned object.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetMembershipByFolderIdUseCase$$Factory` : Factory<GetMembershipByFolderIdUseCase> {
  private val memberInjector: MemberInjector<GetMembershipByFolderIdUseCase> = `GetMembershipByFolderIdUseCase$$MemberInjector`()

/**
 * The scope passed in is used as is for resolution.
 */
public override fun getTargetScope (scope: Scope): Scope {
    return scope;
  }

public override fun createInstance(scope: Scope): GetMembershipByFolderIdUseCase {

  val targetScope = getTargetScope(scope);
  val useCase = GetMembershipByFolderIdUseCase();

  memberInjector.inject(useCase, targetScope);

      return useCase;
  }

/**
 * False for both, so the class declares no scope binding or singleton.
 */
public override  fun hasScopeAnnotation (): Boolean {
    return false;
  }

public override  fun hasProvidesSingletonInScopeAnnotation (): Boolean {
    return false;
  }
}
