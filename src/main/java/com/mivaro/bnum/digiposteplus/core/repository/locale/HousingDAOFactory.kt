/*
 * Tells Toothpick to build a HousingDAO with its no-argument constructor, and reports no scope or
 * singleton annotation.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import toothpick.Factory
import toothpick.Scope

class `HousingDAO$$Factory` : Factory<HousingDAO> {

  override fun createInstance(scope: Scope): HousingDAO {
    return HousingDAO()
  }

  /**
   * Binds in the scope that requests it.
   */
  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }
}
