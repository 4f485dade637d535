/*
 * Builds MembershipTasksViewModelImpl for Toothpick. createInstance takes the Application from the
 * scope for the constructor, then passes the new object to the member injector, which fills its
 * @Inject fields from the same scope. Both annotation flags return false, so this factory declares
 * no scope and no singleton binding.
 */
package com.mivaro.bnum.digiposteplus.feature.membership.tasks

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `MembershipTasksViewModelImpl$$Factory` : Factory<MembershipTasksViewModelImpl> {
    private val memberInjector: MemberInjector<MembershipTasksViewModelImpl> = `MembershipTasksViewModelImpl$$MemberInjector`()

    override fun createInstance(scope: Scope) : MembershipTasksViewModelImpl {

        val targetScope = getTargetScope(scope)
        val impl = MembershipTasksViewModelImpl(targetScope.getInstance(Application::class.java))
        // Fields are set only after the constructor returns, so the constructor must not use any
        // of the injected use cases.
        memberInjector.inject(impl, targetScope)
        return impl
    }

    override fun getTargetScope(scope: Scope) : Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation() : Boolean {
        return false
    }

    override fun hasScopeAnnotation() : Boolean {
        return false
    }
}
