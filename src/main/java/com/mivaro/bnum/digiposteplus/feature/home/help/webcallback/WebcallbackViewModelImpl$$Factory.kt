/*
 * Builds WebcallbackViewModelImpl for Toothpick. It pulls an Application from the given scope for
 * the constructor, then runs the member injector to fill the @Inject fields before returning the
 * instance.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.webcallback

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `WebcallbackViewModelImpl$$Factory` : Factory<WebcallbackViewModelImpl> {

    private var memberInjector: MemberInjector<WebcallbackViewModelImpl> = `WebcallbackViewModelImpl$$MemberInjector`()

    override fun createInstance(scope: Scope): WebcallbackViewModelImpl {
        val targetScope = getTargetScope(scope)
        val application: Application = targetScope.getInstance(Application::class.java)
        val webcallbackViewModelImpl = WebcallbackViewModelImpl(application)
        memberInjector.inject(webcallbackViewModelImpl, targetScope)

        return webcallbackViewModelImpl
    }

    /**
     * Lookups happen in the caller's own scope. The false flags below mean the instance is neither
     * bound to a scope nor kept as a singleton.
     */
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
