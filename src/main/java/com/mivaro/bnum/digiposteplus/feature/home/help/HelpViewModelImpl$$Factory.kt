/*
 * Creates HelpViewModelImpl instances for Toothpick: the scope's Application goes to the
 * constructor, and the properties are then injected from the same scope. getTargetScope returns
 * the scope it is given and both annotation checks answer false, so the factory ties the instance
 * to no particular scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `HelpViewModelImpl$$Factory` : Factory<HelpViewModelImpl> {
    private val memberInjector: MemberInjector<HelpViewModelImpl> = `HelpViewModelImpl$$MemberInjector`()

    override fun createInstance(scope: Scope): HelpViewModelImpl {
        val target = getTargetScope(scope)
        val instance = HelpViewModelImpl(target.getInstance(Application::class.java))
        memberInjector.inject(instance, target)
        return instance
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
