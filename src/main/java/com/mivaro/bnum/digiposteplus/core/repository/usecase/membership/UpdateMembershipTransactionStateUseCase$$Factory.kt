/*
 * Builds UpdateMembershipTransactionStateUseCase objects for Toothpick: createInstance runs the
 * empty constructor, then passes the new object and the target scope to the member injector, which
 * fills its injected field.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateMembershipTransactionStateUseCase$$Factory` : Factory<UpdateMembershipTransactionStateUseCase> {
    private val memberInjector: MemberInjector<UpdateMembershipTransactionStateUseCase> = `UpdateMembershipTransactionStateUseCase$$MemberInjector`()

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * This and hasScopeAnnotation both return false, so Toothpick treats the class as unscoped and
     * does not keep the created instance in a scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope): UpdateMembershipTransactionStateUseCase {
        val targetScope = getTargetScope(scope)
        val umtsuc = UpdateMembershipTransactionStateUseCase()
        // Injection must follow construction, or senderDAO stays uninitialized and reading it
        // throws.
        memberInjector.inject(umtsuc, targetScope)
        return umtsuc
    }
}
