/*
 * Builds FetchProfileOfferUseCase objects for Toothpick. A new object is constructed on each
 * createInstance call, and the shared member injector then sets its fields from the caller's
 * scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `FetchProfileOfferUseCase$$Factory` : Factory<FetchProfileOfferUseCase> {

    private var memberInjector: MemberInjector<FetchProfileOfferUseCase>

    init {
        this.memberInjector = `FetchProfileOfferUseCase$$MemberInjector`()
    }

    override fun createInstance(scope: Scope): FetchProfileOfferUseCase {
        val targetScope = this.getTargetScope(scope)
        val fpouc = FetchProfileOfferUseCase()

        // targetScope is the scope passed to createInstance, because getTargetScope returns it
        // unchanged, so the !! never throws. inject must run before the object is returned,
        // because its fields are lateinit.
        this.memberInjector.inject(fpouc, targetScope!!)

        return fpouc
    }

    override fun getTargetScope(scope: Scope): Scope? {
        return scope
    }

    /**
     * Reporting no singleton or scope annotation means Toothpick does not pin this class to a
     * particular scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
