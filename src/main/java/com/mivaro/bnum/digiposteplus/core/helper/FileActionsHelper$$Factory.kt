/*
 * Toothpick factory that builds a FileActionsHelper from the BaseFragment found in the given
 * scope. It declares no scope or singleton annotation, so every createInstance call returns a new
 * helper.
 */
package com.mivaro.bnum.digiposteplus.core.helper

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import toothpick.Factory
import toothpick.Scope

class `FileActionsHelper$$Factory` : Factory<FileActionsHelper> {

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun createInstance(scope: Scope): FileActionsHelper {
        val fragment = getTargetScope(scope).getInstance(BaseFragment::class.java)
        return FileActionsHelper(fragment)
    }
}
