/*
 * Injects the three lateinit fields of CloseAccountViewModelImpl from the scope, after the
 * BaseViewModel injector has set the inherited members.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.closeAccount

import android.content.SharedPreferences
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.settings.CloseAccountUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.unlock.UnlockHelper
import toothpick.MemberInjector
import toothpick.Scope

/**
 * Member injector class for CloseAccountViewModelImpl, used by toothpick to inject its dependencies.
 */
class `CloseAccountViewModelImpl$$MemberInjector` : MemberInjector<CloseAccountViewModelImpl> {

    private val superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()

    override fun inject(impl: CloseAccountViewModelImpl, scope: Scope) {
        // Base-class injection runs first, so inherited members are set before the subclass
        // fields. The factory calls inject right after construction.
        superMemberInjector.inject(impl, scope)

        val viewModel = impl

        with (viewModel) {
            // Each field is resolved by its class alone, so whichever SharedPreferences the scope
            // binds is the instance that clearSession wipes when an account is closed.
            closeAccountUseCase = scope.getInstance(CloseAccountUseCase::class.java)
            unlockHelper = scope.getInstance(UnlockHelper::class.java)
            prefs = scope.getInstance(SharedPreferences::class.java)
        }

    }
}
