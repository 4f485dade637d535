/*
 * Creates GetDocumentCertificateUseCase objects for Toothpick by constructing each with no
 * arguments and then member-injecting it from the scope passed in.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetDocumentCertificateUseCase$$Factory` : Factory<GetDocumentCertificateUseCase> {
  private val memberInjector: MemberInjector<GetDocumentCertificateUseCase> = `GetDocumentCertificateUseCase$$MemberInjector`()

  override fun createInstance(scope: Scope): GetDocumentCertificateUseCase {
    val targetScope = getTargetScope(scope)
    val gdcuc = GetDocumentCertificateUseCase()
    // Injection runs before the return so digiposteRestClient, a lateinit field, is set before
    // getCertificate reads it.
    memberInjector.inject(gdcuc, targetScope)
    return gdcuc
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
