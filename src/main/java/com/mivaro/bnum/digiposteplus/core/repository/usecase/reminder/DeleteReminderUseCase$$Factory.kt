/*
 * Builds DeleteReminderUseCase objects for Toothpick. It constructs the object with no arguments
 * and injects the DAO and REST client through AbstractReminderUseCase's member injector, resolving
 * both against the scope the caller passed in.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `DeleteReminderUseCase$$Factory` : Factory<DeleteReminderUseCase> {

    private val memberInjector: MemberInjector<AbstractReminderUseCase>;

    init {
        this.memberInjector = `AbstractReminderUseCase$$MemberInjector`()
    }

    override fun createInstance(scope: Scope): DeleteReminderUseCase {
        val targetScope = getTargetScope(scope)
        val druc = DeleteReminderUseCase()
        memberInjector.inject(druc, targetScope)
        return druc
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

}
