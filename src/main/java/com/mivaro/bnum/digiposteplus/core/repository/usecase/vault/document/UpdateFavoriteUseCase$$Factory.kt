/*
 * Creates UpdateFavoriteUseCase objects for Toothpick by calling its no-argument constructor and
 * then injecting the REST client and file DAO fields from the scope passed in, which
 * getTargetScope returns unchanged.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateFavoriteUseCase$$Factory`: Factory<UpdateFavoriteUseCase> {

  private val memberInjector: MemberInjector<UpdateFavoriteUseCase> = `UpdateFavoriteUseCase$$MemberInjector`()

  override fun createInstance(scope: Scope): UpdateFavoriteUseCase {
    val targetScope = getTargetScope(scope)
    val updateFavoriteUseCase = UpdateFavoriteUseCase()
    // Injection runs after construction because the constructor takes no dependencies.
    memberInjector.inject(updateFavoriteUseCase, targetScope)
    return updateFavoriteUseCase
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun getTargetScope(scope: Scope): Scope = scope
}
