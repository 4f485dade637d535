/*
 * Creates PairingViewModelImpl objects for Toothpick. The constructor gets the Application from
 * the scope, the member injector then sets the remaining fields, and the finished object is
 * returned.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.pairing

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [Factory] interface for the class [PairingViewModelImpl], as toothpick's
 * annotation processor writes it.
 */
class `PairingViewModelImpl$$Factory` : Factory<PairingViewModelImpl> {
  private val memberInjector: MemberInjector<PairingViewModelImpl> = `PairingViewModelImpl$$MemberInjector`()

  override fun createInstance(scope: Scope): PairingViewModelImpl {
    val targetScope = getTargetScope(scope)
    val instance = PairingViewModelImpl(targetScope.getInstance(Application::class.java))
    // Injection runs after construction, so the injected fields are not yet set while the
    // constructor runs.
    memberInjector.inject(instance, targetScope)
    return instance
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
