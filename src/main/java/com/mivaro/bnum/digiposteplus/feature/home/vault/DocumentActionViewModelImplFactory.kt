/*
 * Builds DocumentActionViewModelImpl for Toothpick. It resolves the Application from the scope,
 * constructs the view model with it, and then fills the use-case fields through the member
 * injector using that same scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault

import android.app.Application
import toothpick.Factory
import toothpick.Scope

class `DocumentActionViewModelImpl$$Factory` : Factory<DocumentActionViewModelImpl> {

  private val memberInjector = `DocumentActionViewModelImpl$$MemberInjector`()

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun createInstance(scope: Scope): DocumentActionViewModelImpl {
    val targetScope = getTargetScope(scope)
    val application = targetScope.getInstance(Application::class.java)
    val documentActionViewModelImpl = DocumentActionViewModelImpl(application)
    // Injection must come after construction. If it were skipped, every lateinit use case would
    // stay unset.
    memberInjector.inject(documentActionViewModelImpl, targetScope)
    return documentActionViewModelImpl
  }

}
