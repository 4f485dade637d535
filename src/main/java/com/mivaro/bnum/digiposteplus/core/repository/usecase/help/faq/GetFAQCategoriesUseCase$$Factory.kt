package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.faq

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * This class is the Toothpick auto-generated factory for the [GetFAQCategoriesUseCase] class.
 *
 * DO NOT MODIFY THIS CLASS MANUALLY !
 *
 * scopes annotations = []
 */
class `GetFAQCategoriesUseCase$$Factory` : Factory<GetFAQCategoriesUseCase> {
  /* Member injector for this class*/
  private val memberInjector : MemberInjector<GetFAQCategoriesUseCase> = `GetFAQCategoriesUseCase$$MemberInjector`()

  /**
   * Constructs with no arguments, then injects helpDAO. The instance is usable only after inject
   * returns.
   */
  override fun createInstance(scope: Scope): GetFAQCategoriesUseCase {
      val targetScope = getTargetScope(scope)
      val getFAQCategoriesUseCase = GetFAQCategoriesUseCase()

      memberInjector.inject(getFAQCategoriesUseCase, targetScope)
      return getFAQCategoriesUseCase
    }

  /**
   * With no scope annotation, the caller's scope is used unchanged.
   */
  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  /**
   * Returns false, so each request builds a new instance rather than one cached in the scope.
   */
  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }
}
