/*
 * Builds DeleteSharedDocumentsUseCase objects in a Toothpick scope. createInstance calls the empty
 * constructor and runs the member injector on the new object, so its rest client is set before
 * return. Both flags are false, so a new object is made per request in the caller's scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `DeleteSharedDocumentsUseCase$$Factory` : Factory<DeleteSharedDocumentsUseCase> {
  private val memberInjector : MemberInjector<DeleteSharedDocumentsUseCase> = `DeleteSharedDocumentsUseCase$$MemberInjector`()

  override fun createInstance(scope: Scope): DeleteSharedDocumentsUseCase? {
    val scope = getTargetScope(scope)
    val deleteShareDocumentsUseCase = DeleteSharedDocumentsUseCase()
    // Until this runs, the client field is unset and any call would throw.
    memberInjector.inject(deleteShareDocumentsUseCase, scope)
    return deleteShareDocumentsUseCase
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
