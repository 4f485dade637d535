/*
 * Builds a new MoveToTrashUseCase for Toothpick. It constructs the object, then injects its four
 * dependencies through the member injector, using the scope as given.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.trash

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `MoveToTrashUseCase$$Factory` : Factory<MoveToTrashUseCase> {

    private val memberInjector: MemberInjector<MoveToTrashUseCase> = `MoveToTrashUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    /**
     * A null scope passes through getTargetScope and fails inside the injector, after
     * construction.
     */
    override fun createInstance(scope: Scope?): MoveToTrashUseCase {
        val targetScope = getTargetScope(scope)
        val mttuc = MoveToTrashUseCase()
        memberInjector.inject(mttuc, targetScope)
        return mttuc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
