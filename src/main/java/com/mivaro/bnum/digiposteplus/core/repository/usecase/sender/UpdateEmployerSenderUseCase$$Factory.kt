/*
 * Creates UpdateEmployerSenderUseCase for Toothpick by calling its empty constructor and then
 * injecting senderDAO and digiposteRestClient from the caller's scope. getTargetScope returns that
 * scope unchanged, and both annotation checks report false.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateEmployerSenderUseCase$$Factory` : Factory<UpdateEmployerSenderUseCase> {
    private val memberInjector: MemberInjector<UpdateEmployerSenderUseCase> = `UpdateEmployerSenderUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope): UpdateEmployerSenderUseCase {
        val targetScope = getTargetScope(scope)
        val uesuc = UpdateEmployerSenderUseCase()
        // Without this step both lateinit fields stay unset and updateEmployerSender would throw.
        memberInjector.inject(uesuc, targetScope)
        return uesuc
    }

}
