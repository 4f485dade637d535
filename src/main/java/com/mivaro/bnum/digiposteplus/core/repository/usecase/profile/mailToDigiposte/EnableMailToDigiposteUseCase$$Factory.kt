/*
 * Supplies EnableMailToDigiposteUseCase to Toothpick: createInstance builds the object with its
 * no-argument constructor, then the member injector from init sets both of its lateinit fields
 * from the caller's scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.mailToDigiposte

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("ClassName")
class `EnableMailToDigiposteUseCase$$Factory` : Factory<EnableMailToDigiposteUseCase> {
    private val memberInjector: MemberInjector<EnableMailToDigiposteUseCase>
    override fun createInstance(scope: Scope): EnableMailToDigiposteUseCase {
        val targetScope = this.getTargetScope(scope)
        val useCase = EnableMailToDigiposteUseCase()
        memberInjector.inject(useCase, targetScope)
        return useCase
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Neither flag is set, so nothing here ties the object to a scope or makes it a singleton.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    init {
        memberInjector = `EnableMailToDigiposteUseCase$$MemberInjector`()
    }

}
