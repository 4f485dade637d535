/*
 * Creates DownloadDocumentUseCase objects for Toothpick, each built with its no-argument
 * constructor and then member-injected from the scope passed in.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `DownloadDocumentUseCase$$Factory` : Factory<DownloadDocumentUseCase> {
  private val memberInjector: MemberInjector<DownloadDocumentUseCase> = `DownloadDocumentUseCase$$MemberInjector`()

  override fun createInstance(scope: Scope): DownloadDocumentUseCase {
    val targetScope = getTargetScope(scope)
    val dduc = DownloadDocumentUseCase()
    memberInjector.inject(dduc, targetScope)
    return dduc
  }

  /**
   * getTargetScope returns the scope unchanged, so the rest client is resolved from whichever
   * scope requested the use case.
   */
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
