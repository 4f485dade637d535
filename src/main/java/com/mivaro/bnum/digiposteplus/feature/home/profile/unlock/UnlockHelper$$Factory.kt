/*
 * Builds an UnlockHelper for Toothpick. createInstance takes the application and SharedPreferences
 * from the given scope, passes them to the constructor, then gives the new object to the member
 * injector so its field dependencies are set before it is returned.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.unlock

import android.content.SharedPreferences
import com.mivaro.bnum.digiposteplus.application.DigipostePlusApplication
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UnlockHelper$$Factory` : Factory<UnlockHelper> {

    private val memberInjector: MemberInjector<UnlockHelper> = `UnlockHelper$$MemberInjector`()

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope): UnlockHelper {
        val targetScope: Scope = getTargetScope(scope)
        val unlockHelper = UnlockHelper(
            targetScope.getInstance(DigipostePlusApplication::class.java),
            targetScope.getInstance(SharedPreferences::class.java)
        )
        // This runs after construction, so uiHelper is still unset while UnlockHelper's init block
        // runs.
        memberInjector.inject(unlockHelper, targetScope)
        return unlockHelper
    }
}
