/*
 * Injects both dependencies of PostPurchaseDataUseCase from the given scope. If the second lookup
 * throws, restClient is already set but profileDAO is not.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `PostPurchaseDataUseCase$$MemberInjector` :
	MemberInjector<PostPurchaseDataUseCase> {
	override fun inject(target: PostPurchaseDataUseCase, scope: Scope) {
		target.restClient = scope.getInstance(DigiposteRestClient::class.java)
		target.profileDAO = scope.getInstance(ProfileDAO::class.java)
	}
}
