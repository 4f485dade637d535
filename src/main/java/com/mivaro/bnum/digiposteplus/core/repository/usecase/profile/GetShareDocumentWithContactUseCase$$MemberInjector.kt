/*
 * Sets the contactDAO field of a GetShareDocumentWithContactUseCase to the ContactDAO instance
 * that the given Toothpick scope provides.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.repository.locale.ContactDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetShareDocumentWithContactUseCase$$MemberInjector` :
	MemberInjector<GetShareDocumentWithContactUseCase> {
	override fun inject(target: GetShareDocumentWithContactUseCase, scope: Scope) {
		target.contactDAO = scope.getInstance(ContactDAO::class.java)
	}
}
