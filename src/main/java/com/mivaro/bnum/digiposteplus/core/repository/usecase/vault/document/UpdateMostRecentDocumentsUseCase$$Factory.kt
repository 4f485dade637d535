/*
 * Creates UpdateMostRecentDocumentsUseCase objects for Toothpick: createInstance calls the
 * no-argument constructor, then has the member injector set the REST client and file DAO from the
 * scope given, since getTargetScope returns that scope as is.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateMostRecentDocumentsUseCase$$Factory`: Factory<UpdateMostRecentDocumentsUseCase> {

  private val memberInjector: MemberInjector<UpdateMostRecentDocumentsUseCase> = `UpdateMostRecentDocumentsUseCase$$MemberInjector`()

  override fun createInstance(scope: Scope): UpdateMostRecentDocumentsUseCase {
    val targetScope = getTargetScope(scope)
    // No dependencies go through the constructor; all of them arrive by injection.
    val updateMostRecentDocumentsUseCase = UpdateMostRecentDocumentsUseCase()
    memberInjector.inject(updateMostRecentDocumentsUseCase, targetScope)
    return updateMostRecentDocumentsUseCase
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun getTargetScope(scope: Scope): Scope = scope
}
