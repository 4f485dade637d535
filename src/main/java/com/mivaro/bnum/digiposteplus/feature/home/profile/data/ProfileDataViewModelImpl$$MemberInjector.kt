/*
 * Fills the injectable fields of a ProfileDataViewModelImpl from a Toothpick scope: the
 * BaseViewModel injector runs first for inherited members, then both profile use cases are looked
 * up by class and assigned.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.data

import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.FetchProfileDataUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.UpdateProfileDataUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `ProfileDataViewModelImpl$$MemberInjector` : MemberInjector<ProfileDataViewModelImpl> {
    private val superMemberInjector = `BaseViewModel$$MemberInjector`()

    override fun inject(target: ProfileDataViewModelImpl, scope: Scope) {
        superMemberInjector.inject(target, scope)
        // These assignments initialise lateinit fields, so reading them before inject has run
        // throws.
        target.fetchProfileDataUseCase = scope.getInstance(FetchProfileDataUseCase::class.java)
        target.updateProfileDataUseCase = scope.getInstance(UpdateProfileDataUseCase::class.java)
    }
}
