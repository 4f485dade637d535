/*
 * Creates GetDocumentDetailsUseCase objects for Toothpick, each constructed with no arguments and
 * then member-injected from the scope it was given.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetDocumentDetailsUseCase$$Factory` : Factory<GetDocumentDetailsUseCase> {
  private val memberInjector: MemberInjector<GetDocumentDetailsUseCase> = `GetDocumentDetailsUseCase$$MemberInjector`()

  override fun createInstance(scope: Scope): GetDocumentDetailsUseCase {
    val targetScope = getTargetScope(scope)
    val gdduc = GetDocumentDetailsUseCase()
    memberInjector.inject(gdduc, targetScope)
    return gdduc
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  /**
   * Both annotation checks return false, and createInstance constructs a new object on each call
   * rather than reusing one.
   */
  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

}
