/*
 * Builds ShareViewModelImpl for Toothpick. createInstance takes Application from the caller's own
 * scope, constructs a fresh view model on each call, and hands it to the member injector before
 * returning it. The factory declares no scope or singleton annotation.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.share

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("ClassName")
class `ShareViewModelImpl$$Factory` : Factory<ShareViewModelImpl> {
  private val memberInjector: MemberInjector<ShareViewModelImpl>
    = `ShareViewModelImpl$$MemberInjector`()

  override fun createInstance(scope: Scope): ShareViewModelImpl {
    val targetScope = getTargetScope(scope)
    val application = targetScope.getInstance(Application::class.java)
    val shareViewModelImpl =
      ShareViewModelImpl(application)
    // This step must finish before the instance is returned, because every use case property is
    // lateinit and reading one earlier throws UninitializedPropertyAccessException.
    memberInjector.inject(shareViewModelImpl, targetScope)
    return shareViewModelImpl
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
