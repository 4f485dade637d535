/*
 * Builds a ProfileModifyFragment through its no-argument constructor, then hands it to the member
 * injector with the scope unchanged so that its fields are filled from that scope; neither scope
 * annotation is set.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ProfileModifyFragment$$Factory` : Factory<ProfileModifyFragment> {
  private val memberInjector: MemberInjector<ProfileModifyFragment> = `ProfileModifyFragment$$MemberInjector`()

  override fun hasScopeAnnotation(): Boolean = false

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

  override fun createInstance(scope: Scope): ProfileModifyFragment {
    val targetScope = getTargetScope(scope)
    val target = ProfileModifyFragment()
    memberInjector.inject(target, targetScope)
    return target
  }

  override fun getTargetScope(scope: Scope): Scope = scope
}
