/*
 * Creates CreateShareContactViewModelImpl with the scope's Application, then injects its fields
 * from that scope. The factory declares no scope annotation, so it does not bind the instance to
 * any scope itself.
 */
package com.mivaro.bnum.digiposteplus.feature.share

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `CreateShareContactViewModelImpl$$Factory` : Factory<CreateShareContactViewModelImpl> {
    private val memberInjector: MemberInjector<CreateShareContactViewModelImpl> = `CreateShareContactViewModelImpl$$MemberInjector`()

    override fun createInstance(scope: Scope): CreateShareContactViewModelImpl {
        val targetScope = getTargetScope(scope)
        val viewModel = CreateShareContactViewModelImpl(targetScope.getInstance(Application::class.java))
        // Field injection runs after the constructor, so the use cases are unset during
        // construction.
        memberInjector.inject(viewModel, targetScope)
        return viewModel
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
