/*
 * Creates AddMembershipNoteUseCase objects for Toothpick: the no-argument constructor runs, then
 * the member injector sets digiposteRestClient before the object is returned.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `AddMembershipNoteUseCase$$Factory` : Factory<AddMembershipNoteUseCase> {
    private val memberInjector: MemberInjector<AddMembershipNoteUseCase> =
        `AddMembershipNoteUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): AddMembershipNoteUseCase {
        val targetScope = getTargetScope(scope)
        val amnuc = AddMembershipNoteUseCase()
        memberInjector.inject(amnuc, targetScope)
        return amnuc
    }

    /**
     * False here and below, so the scope does not treat this class as scoped or as a singleton in
     * its scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false

    override fun getTargetScope(scope: Scope) = scope
}
