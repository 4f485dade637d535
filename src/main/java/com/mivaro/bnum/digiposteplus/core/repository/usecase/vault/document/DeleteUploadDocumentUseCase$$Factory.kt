/*
 * Builds DeleteUploadDocumentUseCase objects for Toothpick, constructing each one bare and filling
 * its injected field from the caller's scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `DeleteUploadDocumentUseCase$$Factory` : Factory<DeleteUploadDocumentUseCase> {
  private val memberInjector: MemberInjector<DeleteUploadDocumentUseCase> = `DeleteUploadDocumentUseCase$$MemberInjector`()

  override fun createInstance(scope: Scope): DeleteUploadDocumentUseCase {
    val targetScope = getTargetScope(scope)
    val duduc = DeleteUploadDocumentUseCase()
    // Injection must run before the return, because fileDAO is lateinit and deleteDocument would
    // throw if it read the field unset.
    memberInjector.inject(duduc, targetScope)
    return duduc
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
