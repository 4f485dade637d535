/*
 * Builds DeleteTagUseCase for Toothpick: the empty constructor runs first, then the member
 * injector fills the fields from the scope, which getTargetScope passes through unchanged.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.tag

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `DeleteTagUseCase$$Factory` : Factory<DeleteTagUseCase> {

    private val memberInjector: MemberInjector<DeleteTagUseCase> = `DeleteTagUseCase$$MemberInjector`()


    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): DeleteTagUseCase {
        val dtuc: DeleteTagUseCase
        val targetScope = getTargetScope(scope)
        dtuc = DeleteTagUseCase()
        memberInjector.inject(dtuc, targetScope)
        return dtuc
    }

    /**
     * Both flags are false, so this factory declares no scope annotation and no singleton-in-scope
     * binding for the class.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

}
