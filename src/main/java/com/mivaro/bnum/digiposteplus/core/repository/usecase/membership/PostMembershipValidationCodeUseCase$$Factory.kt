/*
 * Builds PostMembershipValidationCodeUseCase objects for Toothpick: each createInstance call
 * constructs a new one, then the paired member injector sets its REST client from the scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `PostMembershipValidationCodeUseCase$$Factory` : Factory<PostMembershipValidationCodeUseCase> {
    private val memberInjector: MemberInjector<PostMembershipValidationCodeUseCase> = `PostMembershipValidationCodeUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): PostMembershipValidationCodeUseCase {
        val targetScope = getTargetScope(scope)
        val pmvcuc = PostMembershipValidationCodeUseCase()
        memberInjector.inject(pmvcuc, targetScope)
        return pmvcuc
    }

    /**
     * Returns the caller's scope unchanged, so dependencies resolve wherever the use case is
     * requested.
     */
    override fun getTargetScope(scope: Scope) = scope

    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false
}
