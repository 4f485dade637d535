/*
 * Makes SendSecretQuestionUseCase objects. The class is built without arguments, and
 * SendSecretQuestionUseCase$$MemberInjector then fills its digiposteRestClient field from the
 * scope before the object is returned.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.question.uc

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The implementation of the [Factory] interface for the class [SendSecretQuestionUseCase], as toothpick's
 * annotation processor writes it.
 */
class `SendSecretQuestionUseCase$$Factory` : Factory<SendSecretQuestionUseCase> {
  private val memberInjector: MemberInjector<SendSecretQuestionUseCase> = `SendSecretQuestionUseCase$$MemberInjector`()

  override fun createInstance(scope: Scope): SendSecretQuestionUseCase {
    val targetScope = getTargetScope(scope)
    val instance = SendSecretQuestionUseCase()
    // The object is returned only after this call, so a caller does not get it with the field
    // unset.
    memberInjector.inject(instance, targetScope)
    return instance
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
