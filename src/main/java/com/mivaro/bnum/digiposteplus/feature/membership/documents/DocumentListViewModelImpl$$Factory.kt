/*
 * Creates a DocumentListViewModelImpl for Toothpick. The Application is resolved from the given
 * scope and passed to the constructor. The member injector then fills the four use-case fields
 * before the instance is returned. The factory reports neither a scope annotation nor a singleton
 * annotation.
 */
package com.mivaro.bnum.digiposteplus.feature.membership.documents

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `DocumentListViewModelImpl$$Factory` : Factory<DocumentListViewModelImpl> {

    private val memberInjector: MemberInjector<DocumentListViewModelImpl> =
        `DocumentListViewModelImpl$$MemberInjector`()

    override fun createInstance(scope: Scope): DocumentListViewModelImpl {
        val targetScope = getTargetScope(scope)

        val dependency: Application = targetScope.getInstance<Application>(Application::class.java)
        val viewModel = DocumentListViewModelImpl(dependency)

        memberInjector.inject(viewModel, targetScope)
        return viewModel
    }

    override fun hasProvidesSingletonInScopeAnnotation() = false

    override fun hasScopeAnnotation() = false

    override fun getTargetScope(scope: Scope) = scope

}
