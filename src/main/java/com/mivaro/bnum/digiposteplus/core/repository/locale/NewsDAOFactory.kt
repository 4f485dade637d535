/*
 * Builds a NewsDAO through its no-argument constructor, with no scope or singleton binding, so
 * each createInstance call returns a fresh object.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import toothpick.Factory
import toothpick.Scope

class `NewsDAO$$Factory` : Factory<NewsDAO> {
    override fun hasScopeAnnotation(): Boolean = false
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
    override fun createInstance(scope: Scope): NewsDAO = NewsDAO()
    override fun getTargetScope(scope: Scope) = scope
}
