/*
 * Creates GetCertifiedDocumentsUseCase objects for Toothpick, calling the no-argument constructor
 * and then the member injector with the incoming scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetCertifiedDocumentsUseCase$$Factory` : Factory<GetCertifiedDocumentsUseCase> {
  private val memberInjector: MemberInjector<GetCertifiedDocumentsUseCase> = `GetCertifiedDocumentsUseCase$$MemberInjector`()

  override fun createInstance(scope: Scope): GetCertifiedDocumentsUseCase {
    val targetScope = getTargetScope(scope)
    val gcduc = GetCertifiedDocumentsUseCase()
    // Injection must happen before the return, since fileDAO and resources are lateinit and the
    // mapping reads both on every emission.
    memberInjector.inject(gcduc, targetScope)
    return gcduc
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
