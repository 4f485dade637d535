/*
 * Builds FetchProfileDataUseCase objects for Toothpick. createInstance calls the empty
 * constructor, then passes the new object and the scope to the member injector, which fills its
 * fields.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `FetchProfileDataUseCase$$Factory` : Factory<FetchProfileDataUseCase> {

    private var memberInjector: MemberInjector<FetchProfileDataUseCase>

    init {
        // One injector is created per factory and reused by every createInstance call.
        this.memberInjector = `FetchProfileDataUseCase$$MemberInjector`()
    }

    override fun createInstance(scope: Scope): FetchProfileDataUseCase {
        val targetScope = getTargetScope(scope)
        val fpduc = FetchProfileDataUseCase()

        // getTargetScope returns its argument unchanged, so the !! cannot throw here. The fields
        // are lateinit, so the object is only usable after this inject call.
        this.memberInjector.inject(fpduc, targetScope!!)

        return fpduc
    }

    override fun getTargetScope(scope: Scope): Scope? {
        return scope
    }

    /**
     * Both flags are false, so Toothpick gets no scope annotation for this class and does not keep
     * it as a scoped singleton.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
