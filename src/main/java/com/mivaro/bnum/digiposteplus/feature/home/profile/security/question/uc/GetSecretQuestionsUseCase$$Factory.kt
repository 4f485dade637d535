/*
 * Toothpick factory for GetSecretQuestionsUseCase. Each createInstance call builds a new use case,
 * injects its digiposteRestClient field from the given scope and returns it.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.question.uc

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [Factory] interface for the class [GetSecretQuestionsUseCase], as toothpick's
 * annotation processor writes it.
 */
class `GetSecretQuestionsUseCase$$Factory` : Factory<GetSecretQuestionsUseCase> {
  private val memberInjector: MemberInjector<GetSecretQuestionsUseCase> = `GetSecretQuestionsUseCase$$MemberInjector`()

  override fun createInstance(scope: Scope): GetSecretQuestionsUseCase {
    val targetScope = getTargetScope(scope)
    val instance = GetSecretQuestionsUseCase()
    memberInjector.inject(instance, targetScope)
    return instance
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  /**
   * Neither a scope annotation nor a singleton flag is reported, and nothing here keeps the
   * instance for later calls.
   */
  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
