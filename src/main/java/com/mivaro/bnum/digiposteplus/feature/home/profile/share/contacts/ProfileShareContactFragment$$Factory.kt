package com.mivaro.bnum.digiposteplus.feature.home.profile.share.contacts

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The Factory to create instances of ProfileShareContactFragment and inject their members.
 */
class `ProfileShareContactFragment$$Factory` : Factory<ProfileShareContactFragment> {

  private val memberInjector: MemberInjector<ProfileShareContactFragment> = `ProfileShareContactFragment$$MemberInjector`()

  /**
   * With no scope annotation and no singleton flag, every createInstance call returns a new
   * fragment.
   */
  override fun hasScopeAnnotation() = false

  /**
   * Provides an instance of ProfileShareContactFragment
   * @param scope the scope of the instances.
   * @return a fully injected instance of ProfileShareContactFragment.
   */
  override fun createInstance(scope: Scope): ProfileShareContactFragment {
    // The target scope is the given scope unchanged, so the view model resolves from whichever
    // scope asks.
    val targetScope = getTargetScope(scope)
    val fragmentProfileShares = ProfileShareContactFragment()
    // Injection completes before return, so callers never see an unset view model.
    memberInjector.inject(fragmentProfileShares, targetScope)
    return fragmentProfileShares
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasProvidesSingletonInScopeAnnotation() = false

}
