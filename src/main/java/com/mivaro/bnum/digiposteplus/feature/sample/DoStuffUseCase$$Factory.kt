/*
 * Toothpick factory that builds DoStuffUseCase with no dependencies in the scope that asks for it.
 * It reports neither a scope nor a singleton annotation, so no instance is tied to a scope.
 */
package com.mivaro.bnum.digiposteplus.feature.sample

import toothpick.Factory
import toothpick.Scope

class `DoStuffUseCase$$Factory`() : Factory<DoStuffUseCase> {

	override fun createInstance(scope: Scope): DoStuffUseCase {
		return DoStuffUseCase()
	}

	override fun getTargetScope(scope: Scope): Scope {
		return scope
	}

	override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
		return false
	}

	override fun hasScopeAnnotation(): Boolean {
		return false
	}
}
