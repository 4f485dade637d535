/*
 * Fills both lateinit fields of UpdateSharedDocumentsUseCase, the REST client and the FileDAO,
 * from the given scope; both must be set before fetchSharedDocuments runs.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateSharedDocumentsUseCase$$MemberInjector` : MemberInjector<UpdateSharedDocumentsUseCase> {

	override fun inject(usduc : UpdateSharedDocumentsUseCase, scope : Scope) {
		usduc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
		usduc.fileDAO = scope.getInstance(FileDAO::class.java)
	}
}
