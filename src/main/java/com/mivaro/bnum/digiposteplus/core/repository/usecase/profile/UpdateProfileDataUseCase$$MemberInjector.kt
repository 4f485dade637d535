/*
 * Sets UpdateProfileDataUseCase.restClient to the DigiposteRestClient instance from the given
 * Toothpick scope; this is its only injected field.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateProfileDataUseCase$$MemberInjector` :
	MemberInjector<UpdateProfileDataUseCase> {
	override fun inject(target: UpdateProfileDataUseCase, scope: Scope) {
		target.restClient = scope.getInstance(DigiposteRestClient::class.java)
	}
}
