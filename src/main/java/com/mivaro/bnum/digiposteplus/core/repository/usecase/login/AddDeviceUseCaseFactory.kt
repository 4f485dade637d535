/*
 * Builds AddDeviceUseCase objects for Toothpick: createInstance calls the no-argument constructor,
 * then runs the member injector so the lateinit fields are filled before the object is returned.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `AddDeviceUseCase$$Factory` : Factory<AddDeviceUseCase> {
  private var memberInjector: MemberInjector<AddDeviceUseCase> = `AddDeviceUseCase$$MemberInjector`()

  override fun createInstance(scope: Scope): AddDeviceUseCase {
    val targetScope = getTargetScope(scope)
    val addDeviceUseCase = AddDeviceUseCase()
    memberInjector.inject(addDeviceUseCase, targetScope)
    return addDeviceUseCase
  }

  /**
   * The scope passed in is used unchanged as the lookup scope for injection.
   */
  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  /**
   * With both flags false the class is unscoped, so Toothpick builds a new instance on each
   * request.
   */
  override fun hasScopeAnnotation() = false

  override fun hasProvidesSingletonInScopeAnnotation() = false
}
