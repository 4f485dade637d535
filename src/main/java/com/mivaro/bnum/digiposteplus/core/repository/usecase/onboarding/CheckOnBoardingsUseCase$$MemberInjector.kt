/*
 * Gives a CheckOnBoardingsUseCase its restClient and sharedPreferences from the scope, both looked
 * up by class.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.onboarding

import android.content.SharedPreferences
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `CheckOnBoardingsUseCase$$MemberInjector` : MemberInjector<CheckOnBoardingsUseCase> {

    override fun inject(cobuc: CheckOnBoardingsUseCase, scope: Scope?) {
        cobuc.restClient = scope!!.getInstance(DigiposteRestClient::class.java)
        // Scope is smart-cast to non-null after the !! above; if this lookup throws, restClient is
        // already set.
        cobuc.sharedPreferences = scope.getInstance(SharedPreferences::class.java)
    }
}
