/*
 * Builds UpdateMembershipInboxFolderUseCase objects for Toothpick: createInstance constructs a new
 * instance and the paired member injector then fills both its injected fields from the scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateMembershipInboxFolderUseCase$$Factory` : Factory<UpdateMembershipInboxFolderUseCase> {
    private val memberInjector: MemberInjector<UpdateMembershipInboxFolderUseCase> = `UpdateMembershipInboxFolderUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): UpdateMembershipInboxFolderUseCase {
        val targetScope = getTargetScope(scope)
        val umifuc = UpdateMembershipInboxFolderUseCase()
        // Both fields are lateinit, so the object is returned only after injection.
        memberInjector.inject(umifuc, targetScope)
        return umifuc
    }

    override fun getTargetScope(scope: Scope) = scope

    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false
}
