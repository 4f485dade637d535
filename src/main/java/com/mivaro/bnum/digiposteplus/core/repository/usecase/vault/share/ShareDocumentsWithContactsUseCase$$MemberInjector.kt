/*
 * Sets the use case's digiposteRestClient field from the given Toothpick scope; the factory runs
 * this right after construction, before anything reads the lateinit field.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `ShareDocumentsWithContactsUseCase$$MemberInjector` : MemberInjector<ShareDocumentsWithContactsUseCase> {

	override fun inject(sdwcuc : ShareDocumentsWithContactsUseCase, scope : Scope) {
		sdwcuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
	}
}
