/*
 * Builds GetDocumentRemindersUseCase objects for Toothpick. It calls the no-argument constructor,
 * then injects the class's single fileDAO field with its own member injector. Resolution happens
 * in the scope passed to createInstance, which getTargetScope returns unchanged.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetDocumentRemindersUseCase$$Factory` : Factory<GetDocumentRemindersUseCase> {

    private val memberInjector: MemberInjector<GetDocumentRemindersUseCase>

    init {
        this.memberInjector = `GetDocumentRemindersUseCase$$MemberInjector`()
    }

    override fun createInstance(scope: Scope): GetDocumentRemindersUseCase {
        val targetScope = getTargetScope(scope)
        val gdruc = GetDocumentRemindersUseCase()
        memberInjector.inject(gdruc, targetScope)
        return gdruc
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
