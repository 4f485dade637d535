/*
 * Builds a ShareProcedureUseCase for Toothpick by calling its no-argument constructor and then
 * injecting its fields from the caller's scope. Both annotation flags are false, so no scope is
 * chosen and the given one is used.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `ShareProcedureUseCase$$Factory` : Factory<ShareProcedureUseCase> {

	private val memberInjector : MemberInjector<ShareProcedureUseCase> = `ShareProcedureUseCase$$MemberInjector`()

	override fun createInstance(scope : Scope) : ShareProcedureUseCase {
		val targetScope = getTargetScope(scope)
		val spuc = ShareProcedureUseCase()
		memberInjector.inject(spuc, targetScope)

		return spuc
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
