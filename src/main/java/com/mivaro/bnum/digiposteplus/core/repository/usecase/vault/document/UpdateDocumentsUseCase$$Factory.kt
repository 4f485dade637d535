/*
 * Creates UpdateDocumentsUseCase objects for Toothpick: the no-argument constructor runs first,
 * then the member injector fills the lateinit fields from the scope it was handed, since
 * getTargetScope returns that scope unchanged.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateDocumentsUseCase$$Factory`: Factory<UpdateDocumentsUseCase> {

  private val memberInjector: MemberInjector<UpdateDocumentsUseCase> = com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.`UpdateDocumentsUseCase$$MemberInjector`()

  override fun createInstance(scope: Scope): UpdateDocumentsUseCase {
    val targetScope = getTargetScope(scope)
    val updateDocumentsUseCase = UpdateDocumentsUseCase()
    // This must follow construction, because reading either field before it runs throws.
    memberInjector.inject(updateDocumentsUseCase, targetScope)
    return updateDocumentsUseCase
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun getTargetScope(scope: Scope): Scope = scope
}
