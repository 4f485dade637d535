/*
 * Creates PostPurchaseDataUseCase for Toothpick in the caller's own scope. It constructs the
 * object and then injects it; no scope or singleton annotation is reported.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `PostPurchaseDataUseCase$$Factory` : Factory<PostPurchaseDataUseCase> {

	private val memberInjector: MemberInjector<PostPurchaseDataUseCase> = `PostPurchaseDataUseCase$$MemberInjector`()

	@Suppress("NAME_SHADOWING")
	override fun createInstance(scope: Scope): PostPurchaseDataUseCase {
		var scope: Scope = scope
		scope = getTargetScope(scope)
		return PostPurchaseDataUseCase().let {
			// This fills restClient and profileDAO; without this step postPurchaseData would fail
			// on an uninitialized lateinit property.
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
