/*
 * Fills the four lateinit dependencies of PostLoginUseCase from the scope. postLogin reaches all
 * of them, directly or through its helpers. A field left unset here would throw
 * UninitializedPropertyAccessException on its first use.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import android.content.SharedPreferences
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.UpdateVaultAndTrashUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.weborama.SendWeboramaUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `PostLoginUseCase$$MemberInjector` : MemberInjector<PostLoginUseCase> {
    override fun inject(pluc: PostLoginUseCase, scope: Scope) {
        pluc.updateVaultAndTrashUseCase = scope.getInstance(UpdateVaultAndTrashUseCase::class.java)
        pluc.sendWeboramaUseCase = scope.getInstance(SendWeboramaUseCase::class.java)
        pluc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        pluc.sharedPreferences = scope.getInstance(SharedPreferences::class.java)
    }
}
