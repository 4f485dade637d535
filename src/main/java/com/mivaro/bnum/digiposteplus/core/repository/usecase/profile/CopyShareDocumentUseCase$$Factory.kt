/*
 * Supplies new CopyShareDocumentUseCase objects to a Toothpick scope. Each object is built with
 * the empty constructor and then handed to the member injector, which sets its rest client. Scope
 * and singleton flags are both false, so the caller's scope is used as is.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `CopyShareDocumentUseCase$$Factory` : Factory<CopyShareDocumentUseCase> {
  private val memberInjector : MemberInjector<CopyShareDocumentUseCase> = `CopyShareDocumentUseCase$$MemberInjector`()

  override fun createInstance(scope: Scope): CopyShareDocumentUseCase? {
    val scope = getTargetScope(scope)
    val copyShareDocumentUseCase = CopyShareDocumentUseCase()
    // The injected client is required before copyShareDocument can be called.
    memberInjector.inject(copyShareDocumentUseCase, scope)
    return copyShareDocumentUseCase
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }
}
