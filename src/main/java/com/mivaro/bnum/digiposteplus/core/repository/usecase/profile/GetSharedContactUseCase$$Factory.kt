/*
 * Produces GetSharedContactUseCase for Toothpick. It constructs the object with the no-argument
 * constructor, injects contactDAO through the paired member injector, and returns the result.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetSharedContactUseCase$$Factory` : Factory<GetSharedContactUseCase> {

	private val memberInjector: MemberInjector<GetSharedContactUseCase> = `GetSharedContactUseCase$$MemberInjector`()

	@Suppress("NAME_SHADOWING")
	override fun createInstance(scope: Scope): GetSharedContactUseCase {
		var scope: Scope = scope
		// getTargetScope returns its argument, so injection uses the same scope that asked for the
		// instance.
		scope = getTargetScope(scope)
		return GetSharedContactUseCase().let {
			memberInjector.inject(it, scope)
			it
		}
	}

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
