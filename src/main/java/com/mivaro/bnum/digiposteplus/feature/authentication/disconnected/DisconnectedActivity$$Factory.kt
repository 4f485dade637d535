/*
 * Builds a DisconnectedActivity for Toothpick and then fills its injected members through the
 * paired member injector. No scope annotation is declared, so dependencies resolve from the scope
 * passed in, and every call returns a new instance.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.disconnected

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `DisconnectedActivity$$Factory` : Factory<DisconnectedActivity> {

    private val memberInjector: MemberInjector<DisconnectedActivity>

    init {
        memberInjector = `DisconnectedActivity$$MemberInjector`()
    }

    override fun createInstance(scope: Scope): DisconnectedActivity {
        val targetScope = getTargetScope(scope)
        val disconnectedActivity = DisconnectedActivity()
        // Injection runs after construction, so the activity's lateinit view models are set only
        // once this returns.
        memberInjector.inject(disconnectedActivity, targetScope)
        return disconnectedActivity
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
