/*
 * Sets GetSharedContactUseCase.contactDAO to the ContactDAO instance that the given Toothpick
 * scope provides.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.repository.locale.ContactDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetSharedContactUseCase$$MemberInjector` :
	MemberInjector<GetSharedContactUseCase> {
	override fun inject(target: GetSharedContactUseCase, scope: Scope) {
		target.contactDAO = scope.getInstance(ContactDAO::class.java)
	}
}
