/*
 * Builds SplashscreenViewModelImpl for toothpick. The scope's Application goes to the constructor,
 * then the member injector runs on the new instance with that same scope.
 */
package com.mivaro.bnum.digiposteplus.feature.splashscreen

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [Factory] interface for the class [SplashscreenViewModelImpl], as toothpick's
 * annotation processor writes it.
 */
class `SplashscreenViewModelImpl$$Factory` : Factory<SplashscreenViewModelImpl> {
  private val memberInjector: MemberInjector<SplashscreenViewModelImpl> = `SplashscreenViewModelImpl$$MemberInjector`()

  override fun createInstance(scope: Scope): SplashscreenViewModelImpl {
    val targetScope = getTargetScope(scope)
    val instance = SplashscreenViewModelImpl(targetScope.getInstance(Application::class.java))
    memberInjector.inject(instance, targetScope)
    return instance
  }

  /**
   * Returns the requesting scope unchanged, so the Application and every field come from the scope
   * that asked.
   */
  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
