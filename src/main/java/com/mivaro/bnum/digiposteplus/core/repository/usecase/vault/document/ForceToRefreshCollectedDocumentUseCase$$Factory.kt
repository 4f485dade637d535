/*
 * Creates ForceToRefreshCollectedDocumentUseCase objects for Toothpick: each createInstance call
 * constructs a fresh object and member-injects it from the scope it receives.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ForceToRefreshCollectedDocumentUseCase$$Factory` : Factory<ForceToRefreshCollectedDocumentUseCase> {
  private val memberInjector: MemberInjector<ForceToRefreshCollectedDocumentUseCase> = `ForceToRefreshCollectedDocumentUseCase$$MemberInjector`()

  override fun createInstance(scope: Scope): ForceToRefreshCollectedDocumentUseCase {
    val targetScope = getTargetScope(scope)
    val ftrcduc = ForceToRefreshCollectedDocumentUseCase()
    // Injection precedes the return so restClient, a lateinit field, is set before
    // refreshCollectedDocument can touch it.
    memberInjector.inject(ftrcduc, targetScope)
    return ftrcduc
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

}
