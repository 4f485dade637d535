/*
 * Only holds a DigiposteRestClient injected into its public field; no method here uses it.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import javax.inject.Inject

class AddMembershipItemProcedureUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient
}
