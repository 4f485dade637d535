/*
 * Validates a membership transaction on the back end and, only after success, records the
 * membership id as pending.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSValidationCode
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Completable

import javax.inject.Inject

/** This Use case sends the validation code of a membership and then saves the membership id */
class PostMembershipValidationCodeUseCase @Inject constructor(){

    @Inject
    lateinit var digiposteRestClient : DigiposteRestClient

    fun validateMembership(membershipId: String, transactionId: String, validationCode: String) : Completable{
        // The server receives only the transaction id and the wrapped code; andThen with
        // fromAction defers the save, so a failed validation leaves the preference untouched.
        return digiposteRestClient.validateTransaction(transactionId, WSValidationCode(validationCode))
                .andThen(Completable.fromAction{ PrefHelper.savePendingMembership(membershipId) })
    }

}
