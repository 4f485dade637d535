package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.advice

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * This class is the Toothpick auto-generated factory for the [UpdateAdvicesUseCase] class.
 *
 * DO NOT MODIFY THIS CLASS MANUALLY !
 *
 * scopes annotations = []
 */
class `UpdateAdvicesUseCase$$Factory` : Factory<UpdateAdvicesUseCase> {
  /* Member injector for this class*/
  private val memberInjector : MemberInjector<UpdateAdvicesUseCase> = `UpdateAdvicesUseCase$$MemberInjector`()

  /**
   * The no-arg constructor leaves the lateinit fields unset. The instance is usable only after
   * inject returns.
   */
  override fun createInstance(scope: Scope): UpdateAdvicesUseCase {
      val targetScope = getTargetScope(scope)
      val updateAdvicesUseCase = UpdateAdvicesUseCase()

      memberInjector.inject(updateAdvicesUseCase, targetScope)
      return updateAdvicesUseCase
    }

  /**
   * With no scope annotation, the caller's scope is used as given.
   */
  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  /**
   * Returns false, so every request builds a new instance rather than reusing one cached in the
   * scope.
   */
  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }
}
