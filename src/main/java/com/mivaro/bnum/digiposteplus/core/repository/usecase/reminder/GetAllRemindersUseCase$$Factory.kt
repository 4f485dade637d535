/*
 * Builds GetAllRemindersUseCase objects for Toothpick. This class does not extend
 * AbstractReminderUseCase, so the factory uses the class's own member injector, which sets only
 * reminderDao. Resolution happens in the caller's scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetAllRemindersUseCase$$Factory` : Factory<GetAllRemindersUseCase> {

    private val memberInjector: MemberInjector<GetAllRemindersUseCase>

    init {
        this.memberInjector = `GetAllRemindersUseCase$$MemberInjector`()
    }

    override fun createInstance(scope: Scope): GetAllRemindersUseCase {
        val targetScope = getTargetScope(scope)
        val garuc = GetAllRemindersUseCase()
        memberInjector.inject(garuc, targetScope)
        return garuc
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
