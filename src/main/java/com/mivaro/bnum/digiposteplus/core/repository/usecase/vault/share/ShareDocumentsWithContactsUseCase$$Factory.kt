/*
 * Builds a ShareDocumentsWithContactsUseCase for Toothpick: createInstance calls the no-argument
 * constructor, then has the paired member injector fill its injected fields from the caller's
 * scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ShareDocumentsWithContactsUseCase$$Factory` : Factory<ShareDocumentsWithContactsUseCase> {

	private val memberInjector : MemberInjector<ShareDocumentsWithContactsUseCase> = `ShareDocumentsWithContactsUseCase$$MemberInjector`()

	override fun createInstance(scope : Scope) : ShareDocumentsWithContactsUseCase {
		val targetScope = getTargetScope(scope)
		val sdwcuc = ShareDocumentsWithContactsUseCase()
		memberInjector.inject(sdwcuc, targetScope)

		return sdwcuc
	}

	override fun getTargetScope(scope : Scope) : Scope {
		return scope
	}

	/**
	 * Both annotation flags are false, so the factory is tied to no scope and getTargetScope hands
	 * back the scope it receives.
	 */
	override fun hasProvidesSingletonInScopeAnnotation() : Boolean {
		return false
	}

	override fun hasScopeAnnotation() : Boolean {
		return false
	}
}
