/*
 * Creates PutFavoriteStatusUseCase instances for Toothpick by constructing the object and then
 * letting the member injector set its fields from the caller's scope. Neither scope flag is set,
 * and getTargetScope returns that scope as is.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("ClassName")
class `PutFavoriteStatusUseCase$$Factory`: Factory<PutFavoriteStatusUseCase> {

    private val memberInjector: MemberInjector<PutFavoriteStatusUseCase> = `PutFavoriteStatusUseCase$$MemberInjector`()

    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun createInstance(scope: Scope): PutFavoriteStatusUseCase {
        val targetScope = getTargetScope(scope)
        val instance = PutFavoriteStatusUseCase()
        // The rest client and DAO are set here, before the instance reaches any caller.
        memberInjector.inject(instance, targetScope)
        return instance
    }

    override fun getTargetScope(scope: Scope): Scope = scope
}
