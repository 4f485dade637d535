/*
 * Lets Toothpick build a PickerFolderFragment: createInstance runs the no-arg constructor, then
 * the member injector, using the same scope passed in.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("ClassName")
class `PickerFolderFragment$$Factory` : Factory<PickerFolderFragment> {
  private val memberInjector : MemberInjector<PickerFolderFragment> = `PickerFolderFragment$$MemberInjector`()

  override fun createInstance(scope: Scope): PickerFolderFragment {
    val targetScope = getTargetScope(scope)
    val pickerFolderFragment = PickerFolderFragment()
    memberInjector.inject(pickerFolderFragment, targetScope)
    return pickerFolderFragment
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  /**
   * Both flags are false, so there is no scope binding and no singleton reuse, and each request
   * gets a new fragment.
   */
  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }
}
