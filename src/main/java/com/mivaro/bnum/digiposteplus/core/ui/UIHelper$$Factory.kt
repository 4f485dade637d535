/*
 * Toothpick factory that builds a new UIHelper on each createInstance call; reporting a scope
 * annotation and returning the root scope binds it there.
 */
package com.mivaro.bnum.digiposteplus.core.ui

import toothpick.Factory
import toothpick.Scope

class `UIHelper$$Factory` : Factory<UIHelper> {

    override fun createInstance(scope: Scope)= UIHelper()

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return true
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope.rootScope
    }

}
