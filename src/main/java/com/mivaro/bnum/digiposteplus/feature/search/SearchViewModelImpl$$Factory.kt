/*
 * Builds SearchViewModelImpl for toothpick. The scope's Application goes to the constructor, then
 * the member injector fills the @Inject fields from that same scope before the instance is
 * returned.
 */
package com.mivaro.bnum.digiposteplus.feature.search

import android.app.Application
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `SearchViewModelImpl$$Factory` : Factory<SearchViewModelImpl> {
  private var memberInjector: MemberInjector<SearchViewModelImpl> = `SearchViewModelImpl$$MemberInjector`()

  override fun createInstance(scope: Scope): SearchViewModelImpl {
    val scopeOfCreation = getTargetScope(scope)
    val searchViewModelImpl = SearchViewModelImpl(scopeOfCreation.getInstance(Application::class.java))
    // Fields are set only after construction, so the constructor and init blocks cannot use them.
    memberInjector.inject(searchViewModelImpl, scopeOfCreation)
    return searchViewModelImpl
  }

  override fun getTargetScope(scope: Scope): Scope = scope

  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
