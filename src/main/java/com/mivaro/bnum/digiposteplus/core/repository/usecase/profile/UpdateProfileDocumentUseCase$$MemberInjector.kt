/*
 * Injects both dependencies of UpdateProfileDocumentUseCase from one Toothpick scope. fileDAO gets
 * FileDAO and digiposteRestClient gets DigiposteRestClient, each with its own getInstance lookup.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateProfileDocumentUseCase$$MemberInjector` :
	MemberInjector<UpdateProfileDocumentUseCase> {
	override fun inject(target: UpdateProfileDocumentUseCase, scope: Scope) {
		target.fileDAO = scope.getInstance(FileDAO::class.java)
		target.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
	}
}
