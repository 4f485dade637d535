/*
 * Toothpick factory that builds UndoUseCase with its empty constructor. It then fills its injected
 * field from the root scope through the member injector.
 */
package com.mivaro.bnum.digiposteplus.core.repository.synch

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UndoUseCase$$Factory` : Factory<UndoUseCase> {

    private var memberInjector: MemberInjector<UndoUseCase> = `UndoUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope): Scope {
        return scope.rootScope
    }

    override fun createInstance(scope: Scope): UndoUseCase {
        val targetScope = getTargetScope(scope)
        val uuc = UndoUseCase()
        // Must run before undo() is used. Reading the lateinit client before it is set throws
        // UninitializedPropertyAccessException.
        memberInjector.inject(uuc, targetScope)
        return uuc
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return true
    }
}
