/*
 * Makes GetProcedureUseCase for Toothpick by calling its empty constructor, then injecting the DAO
 * field from the given scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetProcedureUseCase$$Factory` : Factory<GetProcedureUseCase> {

    private val memberInjector: MemberInjector<GetProcedureUseCase> = `GetProcedureUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): GetProcedureUseCase {
        val targetScope = getTargetScope(scope)
        val gpuc = GetProcedureUseCase()
        memberInjector.inject(gpuc, targetScope)
        return gpuc
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    /**
     * Returning false here and below asks for neither scope binding nor singleton reuse.
     */
    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
