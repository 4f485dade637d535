/*
 * Builds NewsCardViewModelImpl instances for Toothpick by handing the scope's Application to the
 * constructor and then injecting the properties from that same scope. The factory keeps only the
 * member injector, and its false annotation checks leave reuse and scoping to the bindings that
 * request the class.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `NewsCardViewModelImpl$$Factory` : Factory<NewsCardViewModelImpl> {
    private val memberInjector: MemberInjector<NewsCardViewModelImpl> = `NewsCardViewModelImpl$$MemberInjector`()

    override fun createInstance(scope: Scope): NewsCardViewModelImpl {
        val target = getTargetScope(scope)
        val instance = NewsCardViewModelImpl(target.getInstance(Application::class.java))
        memberInjector.inject(instance, target)
        return instance
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
