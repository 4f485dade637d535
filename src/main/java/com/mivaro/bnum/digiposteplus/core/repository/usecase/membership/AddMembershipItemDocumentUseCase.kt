/*
 * Holds an injected REST client and an UpdateMembershipItemDocumentsUseCase but defines no
 * operation of its own.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import javax.inject.Inject

class AddMembershipItemDocumentUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var updateMembershipItemDocumentsUseCase: UpdateMembershipItemDocumentsUseCase
}
