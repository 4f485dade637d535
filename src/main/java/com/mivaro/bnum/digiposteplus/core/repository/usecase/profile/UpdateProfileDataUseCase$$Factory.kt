/*
 * Creates UpdateProfileDataUseCase for Toothpick. It constructs the object with the no-argument
 * constructor, then injects restClient through the paired member injector in the unchanged caller
 * scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateProfileDataUseCase$$Factory` : Factory<UpdateProfileDataUseCase> {

	private val memberInjector: MemberInjector<UpdateProfileDataUseCase> = `UpdateProfileDataUseCase$$MemberInjector`()

	@Suppress("NAME_SHADOWING")
	override fun createInstance(scope: Scope): UpdateProfileDataUseCase {
		var scope: Scope = scope
		scope = getTargetScope(scope)
		return UpdateProfileDataUseCase().let {
			memberInjector.inject(it, scope)
			it
		}
	}

	override fun getTargetScope(scope: Scope): Scope {
		return scope
	}

	/**
	 * False means the class carries no scope annotation, so no scope is tied to it here.
	 */
	override fun hasScopeAnnotation(): Boolean {
		return false
	}

	override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
		return false
	}

}
