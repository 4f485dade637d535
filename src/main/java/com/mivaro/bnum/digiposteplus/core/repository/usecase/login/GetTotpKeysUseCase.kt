/*
 * Exposes the Totp keys held by TokenManager as an RxJava Single.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.TotpData
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.TokenManager
import io.reactivex.Single
import javax.inject.Inject

class GetTotpKeysUseCase @Inject constructor() {

    /**
     * The keys are read when this method is called, not on subscribe, so every subscriber of the
     * returned Single sees that one list.
     */
    fun fetchTotpKeys(): Single<List<TotpData>> = Single.just(TokenManager.getTotpKeys())

}
