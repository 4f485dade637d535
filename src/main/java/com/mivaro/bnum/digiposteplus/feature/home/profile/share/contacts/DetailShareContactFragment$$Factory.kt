package com.mivaro.bnum.digiposteplus.feature.home.profile.share.contacts

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * The Factory to create instances of DetailShareContactFragment and inject their members.
 */
class `DetailShareContactFragment$$Factory` : Factory<DetailShareContactFragment> {

  private val memberInjector: MemberInjector<DetailShareContactFragment> = `DetailShareContactFragment$$MemberInjector`()

  /**
   * With no scope annotation and no singleton flag, every createInstance call returns a new
   * fragment.
   */
  override fun hasScopeAnnotation() = false

  /**
   * Provides an instance of DetailShareContactFragment
   * @param scope the scope of the instances.
   * @return a fully injected instance of DetailShareContactFragment.
   */
  override fun createInstance(scope: Scope): DetailShareContactFragment {
    // The target scope is the given scope unchanged, so members resolve from whichever scope asks.
    val targetScope = getTargetScope(scope)
    val fragmentDetailContact = DetailShareContactFragment()
    // Injection completes before return, so callers never see unset view models.
    memberInjector.inject(fragmentDetailContact, targetScope)
    return fragmentDetailContact
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasProvidesSingletonInScopeAnnotation() = false

}
