/*
 * Creates UpdateVaultAndTrashUseCase for a Toothpick scope: the no-argument constructor runs
 * first, then the member injector fills its fields from that same scope, and no scope or singleton
 * annotation is reported.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateVaultAndTrashUseCase$$Factory` : Factory<UpdateVaultAndTrashUseCase> {

  private val memberInjector: MemberInjector<UpdateVaultAndTrashUseCase> = `UpdateVaultAndTrashUseCase$$MemberInjector`()

  override fun hasScopeAnnotation() = false

  override fun hasProvidesSingletonInScopeAnnotation() = false

  /**
   * Injection has to follow construction, because the lateinit fields stay unset until inject
   * runs.
   */
  override fun createInstance(scope: Scope): UpdateVaultAndTrashUseCase = {
    val targetScope = getTargetScope(scope)
    val updateVaultAndTrashUseCase = UpdateVaultAndTrashUseCase()
    memberInjector.inject(updateVaultAndTrashUseCase, targetScope)
    updateVaultAndTrashUseCase
  }()

  override fun getTargetScope(scope: Scope): Scope = scope

}
