/*
 * Builds MoveUseCase objects for Toothpick. Each one comes from the no-argument constructor and is
 * then injected from the caller's scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `MoveUseCase$$Factory` : Factory<MoveUseCase> {

    /**
     * A single injector is reused across all objects.
     */
    private val memberInjector: MemberInjector<MoveUseCase> = `MoveUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun createInstance(scope: Scope?): MoveUseCase {
        val targetScope = getTargetScope(scope)
        val muc = MoveUseCase()
        // All three fields are set here, before the object is returned.
        memberInjector.inject(muc, targetScope)
        return muc
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    /**
     * The answer is false: each call yields a new object.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
