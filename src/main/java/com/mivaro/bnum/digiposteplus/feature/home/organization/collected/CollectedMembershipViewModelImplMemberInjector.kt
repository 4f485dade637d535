package com.mivaro.bnum.digiposteplus.feature.home.organization.collected

import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.AddCollectedMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.AddMembershipAliasUseCase

import toothpick.MemberInjector
import toothpick.Scope

/**
 * This class is the one implementing the member injection of the annotated class.
 * It is split in 2 parts :
 * - calls the super member injector
 * - injects each annotated field with an instance from the scope
 */
class `CollectedMembershipViewModelImpl$$MemberInjector` : MemberInjector<CollectedMembershipViewModelImpl> {
    

    private val superMemberInjector = `BaseViewModel$$MemberInjector`()

        

	/**
	 * Base view model fields are injected first, then this class's two use cases. Each lateinit
	 * field left unset here throws on first read.
	 */
	override fun inject(target : CollectedMembershipViewModelImpl, scope: Scope) {
		superMemberInjector.inject(target, scope)
			
		// Both use cases must be bound in the scope, or getInstance fails.
		target.addCollectedMembershipUseCase = scope.getInstance(AddCollectedMembershipUseCase::class.java)
		target.addMembershipAliasUseCase = scope.getInstance(AddMembershipAliasUseCase::class.java)
	}

}
