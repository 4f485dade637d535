/*
 * Toothpick factory that builds a new ErrorManager on every call, using the Context bound in the
 * given scope, with no scope or singleton annotation.
 */
package com.mivaro.bnum.digiposteplus.core.network

import android.content.Context
import toothpick.Factory
import toothpick.Scope

class `ErrorManager$$Factory` : Factory<ErrorManager> {

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun hasScopeAnnotation(): Boolean = false

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun createInstance(scope: Scope): ErrorManager = ErrorManager(getTargetScope(scope).getInstance(Context::class.java))

}
