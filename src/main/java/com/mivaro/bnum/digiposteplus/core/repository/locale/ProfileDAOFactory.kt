/*
 * Creates ProfileDAO instances for Toothpick without scope or singleton binding, so every
 * createInstance call builds a new object in the given scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import toothpick.Factory
import toothpick.Scope

class `ProfileDAO$$Factory` : Factory<ProfileDAO> {
    override fun hasScopeAnnotation(): Boolean = false
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
    override fun createInstance(scope: Scope): ProfileDAO = ProfileDAO()
    override fun getTargetScope(scope: Scope) = scope
}
