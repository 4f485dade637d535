/*
 * Exposes the signature DAO's observed list of stored signatures unchanged, as a Flowable that
 * emits each time the DAO's stream emits.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.home.signature

import com.mivaro.bnum.digiposteplus.core.data.model.database.Signature
import com.mivaro.bnum.digiposteplus.core.repository.locale.SignatureDAO
import io.reactivex.Flowable
import javax.inject.Inject

class GetAllSignaturesUseCase @Inject constructor() {

    @Inject
    lateinit var signatureDAO: SignatureDAO

    fun getAllSignatures(): Flowable<List<Signature>> {
        return signatureDAO.observeSignatures()
    }
}
