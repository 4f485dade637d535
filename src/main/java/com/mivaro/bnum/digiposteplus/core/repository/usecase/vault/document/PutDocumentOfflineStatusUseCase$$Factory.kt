/*
 * Creates PutDocumentOfflineStatusUseCase instances for Toothpick. createInstance calls the
 * no-argument constructor and then hands the new object to the member injector, which fills its
 * lateinit field from the same scope. Both scope flags are false, and getTargetScope returns the
 * caller's scope unchanged.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("ClassName")
class `PutDocumentOfflineStatusUseCase$$Factory`: Factory<PutDocumentOfflineStatusUseCase> {

    private val memberInjector: MemberInjector<PutDocumentOfflineStatusUseCase> = `PutDocumentOfflineStatusUseCase$$MemberInjector`()

    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun createInstance(scope: Scope): PutDocumentOfflineStatusUseCase {
        val targetScope = getTargetScope(scope)
        val instance = PutDocumentOfflineStatusUseCase()
        // Injection has to happen between construction and return. The use case reads fileDAO only
        // after this call has set it.
        memberInjector.inject(instance, targetScope)
        return instance
    }

    override fun getTargetScope(scope: Scope): Scope = scope
}
