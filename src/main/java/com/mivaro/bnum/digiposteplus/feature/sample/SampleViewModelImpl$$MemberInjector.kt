/*
 * Fills SampleViewModelImpl's @Inject fields from a scope. It first runs BaseViewModel's injector
 * for the inherited fields, then resolves doStuffUseCase from the same scope.
 */
package com.mivaro.bnum.digiposteplus.feature.sample

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

class `SampleViewModelImpl$$MemberInjector`() : MemberInjector<SampleViewModelImpl> {
	private val superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()

	override fun inject(target: SampleViewModelImpl, scope: Scope) {
		superMemberInjector.inject(target, scope)

		target.doStuffUseCase = scope.getInstance(DoStuffUseCase::class.java)
	}
}
