/*
 * Creates GetShareUseCase for Toothpick by calling its no-argument constructor and then running
 * GetShareUseCase$$MemberInjector on it in the target scope. The target scope is the caller's
 * scope, unchanged.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `GetShareUseCase$$Factory` : Factory<GetShareUseCase> {

	private val memberInjector: MemberInjector<GetShareUseCase> = `GetShareUseCase$$MemberInjector`()

	@Suppress("NAME_SHADOWING")
	override fun createInstance(scope: Scope): GetShareUseCase {
		var scope: Scope = scope
		scope = getTargetScope(scope)
		return GetShareUseCase().let {
			memberInjector.inject(it, scope)
			it
		}
	}

	override fun getTargetScope(scope: Scope): Scope {
		return scope
	}

	/**
	 * Both annotation flags are false, so the class declares neither a scope nor a
	 * singleton-in-scope binding.
	 */
	override fun hasScopeAnnotation(): Boolean {
		return false
	}

	override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
		return false
	}

}
