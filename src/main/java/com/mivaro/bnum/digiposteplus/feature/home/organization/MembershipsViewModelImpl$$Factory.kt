/*
 * Creates a MembershipsViewModelImpl for Toothpick. It fetches the Application from the scope,
 * passes it to the constructor, and then lets the member injector fill the remaining fields. The
 * scope it receives is used unchanged, and no scope or singleton annotation is reported, so each
 * createInstance call constructs a new object.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * Factory to inject a {@link MembershipsViewModelImpl}.
 * All injections in this {@link MembershipsViewModelImpl} will be done by the
 * member injector {@link MembershipsViewModelImpl$$MemberInjector}.
 */
class `MembershipsViewModelImpl$$Factory` : Factory<MembershipsViewModelImpl> {

    private var memberInjector: MemberInjector<MembershipsViewModelImpl> = `MembershipsViewModelImpl$$MemberInjector`()

    override fun createInstance(scope: Scope): MembershipsViewModelImpl {
        val targetScope = getTargetScope(scope)
        val application = targetScope.getInstance(Application::class.java)
        val membershipsViewModelImpl = MembershipsViewModelImpl(application)
        // Injection must follow construction because the view model's dependencies are lateinit
        // properties, and they stay unset until this call fills them.
        memberInjector.inject(membershipsViewModelImpl, targetScope)
        return membershipsViewModelImpl
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
