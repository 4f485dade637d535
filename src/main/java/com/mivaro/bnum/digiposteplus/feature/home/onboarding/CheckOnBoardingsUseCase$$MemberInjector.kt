/*
 * Sets the two lateinit fields of CheckOnBoardingsUseCase from a Toothpick scope.
 */
package com.mivaro.bnum.digiposteplus.feature.home.onboarding

import android.content.SharedPreferences
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

public class `CheckOnBoardingsUseCase$$MemberInjector` : MemberInjector<CheckOnBoardingsUseCase> {
    override fun inject(target: CheckOnBoardingsUseCase, scope: Scope) {
        // Both types must be bound in the scope or its parents; the order of the two assignments
        // does not matter.
        target.restClient = scope.getInstance(DigiposteRestClient::class.java)
        target.sharedPreferences = scope.getInstance(SharedPreferences::class.java)
    }
}
