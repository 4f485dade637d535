/*
 * Toothpick factory that makes a new UndoUseCase and injects its fields from the root of whichever
 * scope it is asked on. It reports a scope annotation but no singleton-provides annotation.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.synch

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UndoUseCase$$Factory` : Factory<UndoUseCase> {
  private val memberInjector: MemberInjector<UndoUseCase> = `UndoUseCase$$MemberInjector`()

  override fun hasScopeAnnotation(): Boolean {
    return true
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun createInstance(scope: Scope): UndoUseCase {
    val targetScope = getTargetScope(scope)
    val undoUseCase = UndoUseCase()
    memberInjector.inject(undoUseCase, targetScope)
    return undoUseCase
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope.getRootScope()
  }
}
