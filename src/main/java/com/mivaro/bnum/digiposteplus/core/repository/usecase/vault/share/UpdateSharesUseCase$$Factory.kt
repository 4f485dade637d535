/*
 * Builds an UpdateSharesUseCase for Toothpick by calling its no-argument constructor and then
 * injecting the REST client and FileDAO. Both annotation flags are false, so the caller's scope is
 * used as is.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateSharesUseCase$$Factory` : Factory<UpdateSharesUseCase> {

	private val memberInjector : MemberInjector<UpdateSharesUseCase> = `UpdateSharesUseCase$$MemberInjector`()

	override fun createInstance(scope : Scope) : UpdateSharesUseCase {
		val targetScope = getTargetScope(scope)
		val usuc = UpdateSharesUseCase()
		memberInjector.inject(usuc, targetScope)

		return usuc
	}

	override fun getTargetScope(scope : Scope) : Scope {
		return scope
	}

	override fun hasProvidesSingletonInScopeAnnotation() : Boolean {
		return false
	}

	override fun hasScopeAnnotation() : Boolean {
		return false
	}
}
