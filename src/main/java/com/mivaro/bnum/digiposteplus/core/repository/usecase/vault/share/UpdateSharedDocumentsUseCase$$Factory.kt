/*
 * Builds an UpdateSharedDocumentsUseCase for Toothpick: createInstance constructs it with no
 * arguments, then the member injector sets its REST client and FileDAO from the caller's scope,
 * which getTargetScope returns unchanged.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateSharedDocumentsUseCase$$Factory` : Factory<UpdateSharedDocumentsUseCase> {

	private val memberInjector : MemberInjector<UpdateSharedDocumentsUseCase> = `UpdateSharedDocumentsUseCase$$MemberInjector`()

	override fun createInstance(scope : Scope) : UpdateSharedDocumentsUseCase {
		val targetScope = getTargetScope(scope)
		val usduc = UpdateSharedDocumentsUseCase()
		memberInjector.inject(usduc, targetScope)

		return usduc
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
