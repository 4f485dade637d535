/*
 * Creates UpdateHealthDocumentsUseCase objects for Toothpick: the no-argument constructor runs,
 * then the member injector sets the REST client and file DAO from the scope passed in, which
 * getTargetScope hands back unchanged.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateHealthDocumentsUseCase$$Factory`: Factory<UpdateHealthDocumentsUseCase> {

  private val memberInjector: MemberInjector<UpdateHealthDocumentsUseCase> = `UpdateHealthDocumentsUseCase$$MemberInjector`()

  override fun createInstance(scope: Scope): UpdateHealthDocumentsUseCase {
    val targetScope = getTargetScope(scope)
    val updateHealthDocumentsUseCase = UpdateHealthDocumentsUseCase()
    // Until this call, reading either lateinit field throws.
    memberInjector.inject(updateHealthDocumentsUseCase, targetScope)
    return updateHealthDocumentsUseCase
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun getTargetScope(scope: Scope): Scope = scope
}
