/*
 * Builds UpdateAllSignaturesUseCase instances for Toothpick. createInstance calls the no-arg
 * constructor, then passes the object to the member injector so its lateinit fields are set before
 * it is returned. No scope or singleton flag is declared, so each request gets a new instance.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.home.signature

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("unused")
class `UpdateAllSignaturesUseCase$$Factory` : Factory<UpdateAllSignaturesUseCase> {

    override fun createInstance(scope: Scope): UpdateAllSignaturesUseCase {
        val scope: Scope = getTargetScope(scope)
        var uasuc: UpdateAllSignaturesUseCase = UpdateAllSignaturesUseCase()
        memberInjector.inject(uasuc, scope)
        return uasuc
    }


    private val memberInjector: MemberInjector<UpdateAllSignaturesUseCase> = `UpdateAllSignaturesUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
