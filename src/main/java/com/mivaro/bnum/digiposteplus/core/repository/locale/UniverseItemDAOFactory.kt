/*
 * Tells Toothpick to build a UniverseItemDAO with its no-argument constructor, and reports no
 * scope or singleton annotation.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import toothpick.Factory
import toothpick.Scope

class `UniverseItemDAO$$Factory` : Factory<UniverseItemDAO> {

  override fun createInstance(scope: Scope): UniverseItemDAO {
    return UniverseItemDAO()
  }

  /**
   * Stays in whichever scope requests it.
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
