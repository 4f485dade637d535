/*
 * Builds UniverseFormViewModelImpl for Toothpick. It takes the Application from the scope,
 * constructs the view model, then fills its injected fields with the member injector. The target
 * scope is the requesting scope itself, and both annotation flags are false.
 */
package com.mivaro.bnum.digiposteplus.feature.universe

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UniverseFormViewModelImpl$$Factory` : Factory<UniverseFormViewModelImpl> {

  private val memberInjector: MemberInjector<UniverseFormViewModelImpl> = `UniverseFormViewModelImpl$$MemberInjector`()

  override fun createInstance(scope: Scope): UniverseFormViewModelImpl {
    val targetScope = getTargetScope(scope)
    val modelApplication = targetScope.getInstance(Application::class.java)
    val modelImpl = UniverseFormViewModelImpl(modelApplication)
    // Fields are injected only after construction, so the use cases cannot be used inside the
    // constructor.
    memberInjector.inject(modelImpl, targetScope)
    return modelImpl
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }
}
