/*
 * Builds AddReminderUseCase objects for Toothpick. It holds the base class's member injector
 * because every injected field lives in AbstractReminderUseCase. That injector accepts the
 * subclass instance and fills both fields from the caller's scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `AddReminderUseCase$$Factory` : Factory<AddReminderUseCase> {

    private val memberInjector: MemberInjector<AbstractReminderUseCase>

    init {
        this.memberInjector = `AbstractReminderUseCase$$MemberInjector`()
    }

    override fun createInstance(scope: Scope): AddReminderUseCase {
        val targetScope = getTargetScope(scope)
        val aruc = AddReminderUseCase()
        memberInjector.inject(aruc, targetScope)
        return aruc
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
