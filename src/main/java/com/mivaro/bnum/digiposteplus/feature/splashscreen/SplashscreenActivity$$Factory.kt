/*
 * Builds SplashscreenActivity instances for Toothpick. The class declares no scope annotation, so
 * it injects into whatever scope the caller passes in. Its member injector then fills the
 * activity's injected fields before the instance is returned.
 */
package com.mivaro.bnum.digiposteplus.feature.splashscreen

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `SplashscreenActivity$$Factory` : Factory<SplashscreenActivity> {

    private val memberInjector: MemberInjector<SplashscreenActivity> = `SplashscreenActivity$$MemberInjector`()

    override fun hasScopeAnnotation(): Boolean = false

    /**
     * Without a scope annotation, the caller's scope is used as it is.
     */
    override fun getTargetScope(scope: Scope?): Scope? = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun createInstance(scope: Scope?): SplashscreenActivity {
        val targetScope: Scope? = getTargetScope(scope)
        val splashscreenActivity = SplashscreenActivity()
        // Injection has to finish before the return, because the activity's lateinit fields are
        // read as soon as it runs.
        memberInjector.inject(splashscreenActivity, targetScope)
        return splashscreenActivity
    }
}
