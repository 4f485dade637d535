/*
 * Builds GetReminderUseCase objects for Toothpick. It shares AbstractReminderUseCase's member
 * injector, which supplies both the ReminderDAO and the REST client that the local-then-remote
 * lookup needs.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetReminderUseCase$$Factory` : Factory<GetReminderUseCase> {

    private val memberInjector: MemberInjector<AbstractReminderUseCase>

    init {
        this.memberInjector = `AbstractReminderUseCase$$MemberInjector`()
    }

    override fun createInstance(scope: Scope): GetReminderUseCase {
        val targetScope = getTargetScope(scope)
        val gruc = GetReminderUseCase()
        memberInjector.inject(gruc, targetScope)
        return gruc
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
