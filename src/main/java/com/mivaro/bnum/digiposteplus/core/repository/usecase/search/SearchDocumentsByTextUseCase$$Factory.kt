/*
 * Toothpick factory for SearchDocumentsByTextUseCase. Each createInstance call makes a new
 * instance, with no scope or singleton caching, and sets its single digiposteRestClient field from
 * the given scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.search

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `SearchDocumentsByTextUseCase$$Factory` : Factory<SearchDocumentsByTextUseCase> {

  private val memberInjector: MemberInjector<SearchDocumentsByTextUseCase> = `SearchDocumentsByTextUseCase$$MemberInjector`()

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  /**
   * Injection happens right after construction, so the returned instance is ready for
   * searchByText.
   */
  override fun createInstance(scope: Scope): SearchDocumentsByTextUseCase {
    val t = SearchDocumentsByTextUseCase ()
    val targetScope = getTargetScope(scope)
    memberInjector.inject(t, targetScope)
    return t
  }

}
