/*
 * Lets Toothpick build WSContentsConfiguration with every constructor parameter left at its
 * default, and places it in the root scope of whichever scope asks for it.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration

import toothpick.Factory
import toothpick.Scope

class `WSContentsConfiguration$$Factory` : Factory<WSContentsConfiguration> {

    override fun hasScopeAnnotation() = true
    override fun hasProvidesSingletonInScopeAnnotation() = false
    override fun getTargetScope(scope: Scope): Scope = scope.rootScope
    override fun createInstance(scope: Scope): WSContentsConfiguration = WSContentsConfiguration()
}
