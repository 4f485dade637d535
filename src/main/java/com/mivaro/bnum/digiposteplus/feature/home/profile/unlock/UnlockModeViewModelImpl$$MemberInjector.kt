/*
 * Fills UnlockModeViewModelImpl's injected fields: the inherited BaseViewModel ones through that
 * class's injector, then the two use cases looked up by class in the same scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.unlock

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetProfileOfferUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.HasDocumentOrFolderOfflineUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `UnlockModeViewModelImpl$$MemberInjector` : MemberInjector<UnlockModeViewModelImpl> {
    private var superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()

    open override fun inject(unlockModeViewModel: UnlockModeViewModelImpl, scope: Scope) {
        superMemberInjector.inject(unlockModeViewModel, scope)
        // Both use cases are read by updateUnlockMode only when the lock is being turned off.
        unlockModeViewModel.getProfileOfferUseCase = (scope.getInstance(GetProfileOfferUseCase::class.java))
        unlockModeViewModel.hasDocumentOrFolderOfflineUseCase =
            (scope.getInstance(HasDocumentOrFolderOfflineUseCase::class.java))
    }
}
