/*
 * Creates SignatureViewModelmpl instances for Toothpick: each is constructed with the scope's
 * Application, then its properties are injected from the same scope. getTargetScope returns its
 * argument and neither annotation flag is set.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news.signature

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `SignatureViewModelmpl$$Factory` : Factory<SignatureViewModelmpl> {
    private val memberInjector: MemberInjector<SignatureViewModelmpl> = `SignatureViewModelmpl$$MemberInjector`()

    override fun createInstance(scope: Scope): SignatureViewModelmpl {
        val target = getTargetScope(scope)
        val instance = SignatureViewModelmpl(target.getInstance(Application::class.java))
        memberInjector.inject(instance, target)
        return instance
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
