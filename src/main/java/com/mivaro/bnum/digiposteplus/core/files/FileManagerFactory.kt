/*
 * Toothpick factory that builds a new FileManager on each createInstance call from the Context
 * bound in the given scope.
 */
package com.mivaro.bnum.digiposteplus.core.files

import android.content.Context
import toothpick.Factory
import toothpick.Scope

class `FileManager$$Factory`: Factory<FileManager> {

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun createInstance(scope: Scope?): FileManager {
        // A null scope fails here with NullPointerException.
        return FileManager(getTargetScope(scope)!!.getInstance(Context::class.java))
    }
}
