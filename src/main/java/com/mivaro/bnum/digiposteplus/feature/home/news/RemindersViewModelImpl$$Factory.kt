/*
 * Produces RemindersViewModelImpl instances. The constructor receives the Application found in the
 * given scope, and the member injector then sets the remaining properties from that same scope.
 * Both annotation checks return false, so the class declares no scope of its own.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `RemindersViewModelImpl$$Factory` : Factory<RemindersViewModelImpl> {
    private val memberInjector: MemberInjector<RemindersViewModelImpl> = `RemindersViewModelImpl$$MemberInjector`()

    override fun createInstance(scope: Scope): RemindersViewModelImpl {
        val target = getTargetScope(scope)
        val instance = RemindersViewModelImpl(target.getInstance(Application::class.java))
        memberInjector.inject(instance, target)
        return instance
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
