/*
 * Sets the two lateinit fields of UpdateSharesUseCase, the REST client and the FileDAO, from the
 * given Toothpick scope, before updateShares can use them.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateSharesUseCase$$MemberInjector` : MemberInjector<UpdateSharesUseCase> {

	override fun inject(usuc : UpdateSharesUseCase, scope : Scope) {
		usuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
		usuc.fileDAO = scope.getInstance(FileDAO::class.java)
	}
}
