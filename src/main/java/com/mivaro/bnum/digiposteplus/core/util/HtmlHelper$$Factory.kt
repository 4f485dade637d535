/*
 * Builds HtmlHelper for toothpick by calling its no-argument constructor, in the scope that asks
 * for it, and reports neither a scope annotation nor a singleton, so toothpick treats the class as
 * unscoped.
 */
package com.mivaro.bnum.digiposteplus.core.util

import toothpick.Factory
import toothpick.Scope

class `HtmlHelper$$Factory` : Factory<HtmlHelper> {
    override fun createInstance(scope: Scope) = HtmlHelper()

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation() = false

    override fun hasProvidesSingletonInScopeAnnotation() = false
}
