/*
 * Builds GetMembershipUseCase objects for Toothpick: createInstance calls the empty constructor,
 * then the paired member injector fills the injected fields from the scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/** Factory class for [GetMembershipUseCase], creating instances and injecting dependencies */
class `GetMembershipUseCase$$Factory`: Factory<GetMembershipUseCase> {
    private val memberInjector: MemberInjector<GetMembershipUseCase> = `GetMembershipUseCase$$MemberInjector`()

    override fun createInstance(scope: Scope): GetMembershipUseCase {
        val targetScope = getTargetScope(scope)
        val gmuc = GetMembershipUseCase()
        // Injection must happen before the object is returned, since its lateinit field throws on
        // first access until it is set.
        memberInjector.inject(gmuc, targetScope)
        return gmuc
    }

    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() =  false

    override fun getTargetScope(scope: Scope) = scope; // no scope name

}
