/*
 * Builds GetProfileOfferUseCase objects for Toothpick. createInstance constructs one and lets the
 * member injector fill its single DAO field from the scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetProfileOfferUseCase$$Factory` : Factory<GetProfileOfferUseCase> {

    private var memberInjector: MemberInjector<GetProfileOfferUseCase>

    init {
        this.memberInjector = `GetProfileOfferUseCase$$MemberInjector`()
    }

    override fun createInstance(scope: Scope): GetProfileOfferUseCase {
        val targetScope = getTargetScope(scope)
        val gpouc = GetProfileOfferUseCase()

        // The !! on targetScope never throws, because getTargetScope returns its argument.
        // observeProfileOffer depends on the field this call sets.
        this.memberInjector.inject(gpouc, targetScope!!)

        return gpouc
    }

    override fun getTargetScope(scope: Scope): Scope? {
        return scope
    }

    /**
     * With no singleton or scope annotation reported, Toothpick does not keep this class in any
     * particular scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
