/*
 * Fetches the signature list from the remote client and, once the fetch succeeds, stores it
 * through the DAO before the same list reaches subscribers.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.home.signature

import com.mivaro.bnum.digiposteplus.core.data.model.database.Signature
import com.mivaro.bnum.digiposteplus.core.repository.locale.SignatureDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

class UpdateAllSignaturesUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var signatureDAO: SignatureDAO


    /**
     * Nothing runs until subscription. A failed fetch skips the DAO update and passes its error on
     * to the subscriber.
     */
    fun updateSignatures(): Single<List<Signature>> =
        digiposteRestClient.getSignatures().doOnSuccess { signatures ->
            signatureDAO.update(signatures)
        }

}
