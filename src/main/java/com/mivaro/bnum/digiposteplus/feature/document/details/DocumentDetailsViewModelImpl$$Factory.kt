/*
 * Lets toothpick construct DocumentDetailsViewModelImpl: the Application is passed to the
 * constructor, then DocumentDetailsViewModelImpl$$MemberInjector fills its fields in the same
 * scope. The factory reports no scope annotation and no singleton, so the requesting scope is the
 * target scope.
 */
package com.mivaro.bnum.digiposteplus.feature.document.details

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `DocumentDetailsViewModelImpl$$Factory` : Factory<DocumentDetailsViewModelImpl> {
    private val memberInjector: MemberInjector<DocumentDetailsViewModelImpl> = `DocumentDetailsViewModelImpl$$MemberInjector`()

    override fun createInstance(scope: Scope): DocumentDetailsViewModelImpl {
        val targetScope = getTargetScope(scope)
        // The Application must be bound in the scope, or in one of its parents, for this call to
        // succeed.
        val viewModel = DocumentDetailsViewModelImpl(targetScope.getInstance(Application::class.java))
        // The view model is returned only after its fields are injected, so callers never receive
        // it half set up.
        memberInjector.inject(viewModel, targetScope)
        return viewModel
    }

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false
}
