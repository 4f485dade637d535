package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * Gives Toothpick a way to build DeleteDeviceUseCase: construct it with no arguments, inject its
 * rest client through the member injector in the same scope, then return it.
 */
class `DeleteDeviceUseCase$$Factory` : Factory<DeleteDeviceUseCase> {
  private var memberInjector: MemberInjector<DeleteDeviceUseCase> = `DeleteDeviceUseCase$$MemberInjector`()

  override fun createInstance(scope: Scope): DeleteDeviceUseCase {
    val targetScope = getTargetScope(scope)
    val deleteDeviceUseCase = DeleteDeviceUseCase()
    // The client is lateinit, so this step must come before deleteDevice is used.
    memberInjector.inject(deleteDeviceUseCase, targetScope)
    return deleteDeviceUseCase
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  /**
   * Both flags are false, so Toothpick keeps no single instance and builds one per request.
   */
  override fun hasScopeAnnotation() = false

  override fun hasProvidesSingletonInScopeAnnotation() = false
}
