package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.faq

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * This class is the Toothpick auto-generated factory for the [GetTopFrequentlyAskedQuestionsUseCase] class.
 *
 * DO NOT MODIFY THIS CLASS MANUALLY !
 *
 * scopes annotations = []
 */
class `GetTopFrequentlyAskedQuestionsUseCase$$Factory` : Factory<GetTopFrequentlyAskedQuestionsUseCase> {
  /* Member injector for this class*/
  private val memberInjector : MemberInjector<GetTopFrequentlyAskedQuestionsUseCase> = `GetTopFrequentlyAskedQuestionsUseCase$$MemberInjector`()

  /**
   * Constructs with no arguments, then injects helpDAO. execute() would throw before inject fills
   * it.
   */
  override fun createInstance(scope: Scope): GetTopFrequentlyAskedQuestionsUseCase {
      val targetScope = getTargetScope(scope)
      val getTopFrequentlyAskedQuestionsUseCase = GetTopFrequentlyAskedQuestionsUseCase()

      memberInjector.inject(getTopFrequentlyAskedQuestionsUseCase, targetScope)
      return getTopFrequentlyAskedQuestionsUseCase
    }

  /**
   * No scope annotation here, so the caller's scope is returned unchanged as the target.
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
