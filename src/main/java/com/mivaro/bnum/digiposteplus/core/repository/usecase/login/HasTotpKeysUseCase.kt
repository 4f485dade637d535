/*
 * Reports as a Single whether TokenManager holds any Totp keys; the check runs when hasTotpKeys is
 * called, not on subscribe.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.TokenManager
import io.reactivex.Single
import javax.inject.Inject

class HasTotpKeysUseCase @Inject constructor() {

    fun hasTotpKeys(): Single<Boolean> = Single.just(TokenManager.getTotpKeys().isNotEmpty())

}
