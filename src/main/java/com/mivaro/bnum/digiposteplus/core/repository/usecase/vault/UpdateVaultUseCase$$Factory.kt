/*
 * Creates UpdateVaultUseCase for a Toothpick scope by calling its no-argument constructor and then
 * injecting its fields from that same scope; it declares no scope or singleton binding.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateVaultUseCase$$Factory` : Factory<UpdateVaultUseCase> {

  private val memberInjector: MemberInjector<UpdateVaultUseCase> = `UpdateVaultUseCase$$MemberInjector`()

  override fun hasScopeAnnotation() = false

  override fun hasProvidesSingletonInScopeAnnotation() = false

  /**
   * Fields are unset until inject returns.
   */
  override fun createInstance(scope: Scope): UpdateVaultUseCase = {
    val targetScope = getTargetScope(scope)
    val updateVaultUseCase = UpdateVaultUseCase()
    memberInjector.inject(updateVaultUseCase, targetScope)
    updateVaultUseCase
  }()

  override fun getTargetScope(scope: Scope): Scope = scope

}
