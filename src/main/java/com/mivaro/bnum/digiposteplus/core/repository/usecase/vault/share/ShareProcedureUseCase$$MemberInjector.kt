/*
 * Sets the use case's digiposteRestClient field from the given Toothpick scope, right after the
 * factory constructs the instance.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `ShareProcedureUseCase$$MemberInjector` : MemberInjector<ShareProcedureUseCase> {

	override fun inject(spuc : ShareProcedureUseCase, scope : Scope) {
		spuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
	}
}
