/*
 * Builds DeleteTrashUseCase for Toothpick: the empty constructor runs, then the member injector
 * fills its three lateinit fields from the scope, which getTargetScope returns unchanged.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.trash

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `DeleteTrashUseCase$$Factory` : Factory<DeleteTrashUseCase> {

    private val memberInjector: MemberInjector<DeleteTrashUseCase> = `DeleteTrashUseCase$$MemberInjector`()


    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): DeleteTrashUseCase {
        val dtuc: DeleteTrashUseCase
        val targetScope = getTargetScope(scope)
        dtuc = DeleteTrashUseCase()
        // Skipping this would leave the fields unset and make deleteTrash fail on first access.
        memberInjector.inject(dtuc, targetScope)
        return dtuc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

}
