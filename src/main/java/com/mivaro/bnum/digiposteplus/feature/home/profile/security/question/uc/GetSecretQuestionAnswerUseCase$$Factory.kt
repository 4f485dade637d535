/*
 * Creates a GetSecretQuestionAnswerUseCase with its no-argument constructor. Its member injector
 * then sets the rest from the scope, where the use case receives a DigiposteRestClient.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.question.uc

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [Factory] interface for the class [GetSecretQuestionAnswerUseCase], as toothpick's
 * annotation processor writes it.
 */
class `GetSecretQuestionAnswerUseCase$$Factory` : Factory<GetSecretQuestionAnswerUseCase> {
  private val memberInjector: MemberInjector<GetSecretQuestionAnswerUseCase> = `GetSecretQuestionAnswerUseCase$$MemberInjector`()

  override fun createInstance(scope: Scope): GetSecretQuestionAnswerUseCase {
    val targetScope = getTargetScope(scope)
    // No constructor arguments are taken from the scope; all dependencies arrive through field
    // injection.
    val instance = GetSecretQuestionAnswerUseCase()
    memberInjector.inject(instance, targetScope)
    return instance
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
