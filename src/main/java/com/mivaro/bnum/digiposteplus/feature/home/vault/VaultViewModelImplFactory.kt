/*
 * Toothpick factory for VaultViewModelImpl. createInstance takes the Application from the given
 * scope, builds the view model, and then runs its member injector to fill the use case fields.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `VaultViewModelImpl$$Factory`: Factory<VaultViewModelImpl> {
  override fun hasScopeAnnotation(): Boolean {
    
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    
    return false
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun createInstance(scope: Scope): VaultViewModelImpl {
    val scopeOfCreation = getTargetScope(scope)
    val application = scopeOfCreation.getInstance(Application::class.java)
    val vaultViewModelImpl = VaultViewModelImpl(application = application)
    // Injection has to follow construction; until it runs, every lateinit use case field is unset.
    memberInjector.inject(vaultViewModelImpl, scopeOfCreation)
    return vaultViewModelImpl
  }

  private var memberInjector: MemberInjector<VaultViewModelImpl> = `VaultViewModelImpl$$MemberInjector`()
}
