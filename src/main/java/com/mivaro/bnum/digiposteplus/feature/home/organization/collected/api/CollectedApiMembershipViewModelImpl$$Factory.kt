/*
 * Builds CollectedApiMembershipViewModelImpl for the Toothpick injection library. It takes the
 * Application from the scope to call the constructor, then runs the member injector to fill the
 * injected fields. The factory reports no scope annotation and no singleton annotation, and it
 * resolves from the scope it is given.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.api

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `CollectedApiMembershipViewModelImpl$$Factory` : Factory<CollectedApiMembershipViewModelImpl> {

    private val memberInjector: MemberInjector<CollectedApiMembershipViewModelImpl> = `CollectedApiMembershipViewModelImpl$$MemberInjector`()

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    /**
     * Fields are injected only after construction, so the lateinit use cases stay unset until
     * inject returns.
     */
    override fun createInstance(scope: Scope): CollectedApiMembershipViewModelImpl {
        val targetScope = getTargetScope(scope)
        val application = targetScope.getInstance(Application::class.java)

        val impl = CollectedApiMembershipViewModelImpl(application)
        memberInjector.inject(impl, targetScope)
        return impl
    }
}
