/*
 * Builds OnboardingsViewModelImpl for Toothpick. It fetches the Application from the given scope,
 * calls the constructor, and then runs the member injector to fill the use-case fields before
 * returning the instance.
 */
package com.mivaro.bnum.digiposteplus.feature.home.onboarding

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `OnboardingsViewModelImpl$$Factory` : Factory<OnboardingsViewModelImpl> {
  private val memberInjector: MemberInjector<OnboardingsViewModelImpl>

  init {
     memberInjector = `OnboardingsViewModelImpl$$MemberInjector`()
  }

  override fun createInstance(
      scope: Scope
  ): OnboardingsViewModelImpl {
      var targetScope = getTargetScope(scope)
      val application: Application = targetScope.getInstance(Application::class.java)
      val onboardingsViewModelImpl = OnboardingsViewModelImpl(application)
      // Injection runs here, before the instance is returned, so the lateinit use-case fields are
      // already set when callers first use it.
      memberInjector.inject(onboardingsViewModelImpl, targetScope)
      return onboardingsViewModelImpl
    }

    override fun getTargetScope(
      scope: Scope
    ): Scope = scope

    /**
     * Both flags are false, so the view model is unscoped and a new one is built for each request
     * rather than cached in a scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation() : Boolean = false
    override fun hasScopeAnnotation() : Boolean = false
}
