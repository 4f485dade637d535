/*
 * Fills UnlockModeFragment's injected fields, handing the inherited BaseFragment fields to that
 * class's injector before setting its own.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.unlock

import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.`BaseFragment$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

class `UnlockModeFragment$$MemberInjector` : MemberInjector<UnlockModeFragment> {
    private var superMemberInjector: MemberInjector<BaseFragment> = `BaseFragment$$MemberInjector`()

    open override fun inject(
        unlockModeFragment: UnlockModeFragment,
        scope: Scope
    ) {
        superMemberInjector.inject(unlockModeFragment, scope)
        // This key is the one UnlockModeModule binds to a view model instance.
        unlockModeFragment.unlockModeViewModelImpl =
            scope.getInstance(IUnlockModeViewModel::class.java)
    }
}
