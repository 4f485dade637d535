/*
 * Creates UpdateCertifiedDocumentsUseCase instances for Toothpick. It builds the object with its
 * empty constructor and then has the member injector fill the client and DAO from the caller's
 * scope, which getTargetScope returns unchanged. No scope annotation applies.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("ClassName")
class `UpdateCertifiedDocumentsUseCase$$Factory` : Factory<UpdateCertifiedDocumentsUseCase> {
    private val memberInjector: MemberInjector<UpdateCertifiedDocumentsUseCase> = `UpdateCertifiedDocumentsUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): UpdateCertifiedDocumentsUseCase {
        val targetScope = getTargetScope(scope)
        val instance = UpdateCertifiedDocumentsUseCase()
        // This call has to run before the instance is returned, because both fields are lateinit
        // and have no other source.
        memberInjector.inject(instance, targetScope)
        return instance
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false
}
