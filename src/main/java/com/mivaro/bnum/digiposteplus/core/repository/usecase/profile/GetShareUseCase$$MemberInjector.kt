/*
 * Sets the fileDAO field of a GetShareUseCase to the FileDAO instance from the given Toothpick
 * scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetShareUseCase$$MemberInjector` : MemberInjector<GetShareUseCase> {
	override fun inject(target: GetShareUseCase, scope: Scope) {
		target.fileDAO = scope.getInstance(FileDAO::class.java)
	}
}
