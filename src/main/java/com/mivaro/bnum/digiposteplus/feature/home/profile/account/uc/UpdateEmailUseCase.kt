/*
 * Changes the user's primary email on the remote account, then syncs local state. execute reads
 * the profile and stops early if the email is already current; otherwise it fetches the raw user
 * JSON, rewrites its email fields through applyUpdates, sends it back, re-reads the profile and
 * stores it locally with the refreshed login and TOTP entry.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import com.google.gson.JsonObject
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.TotpData
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.TokenManager
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.lpc.LaPosteConnectRestClient
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class UpdateEmailUseCase @Inject constructor() {

    @Inject
    lateinit var lpcRestClient: LaPosteConnectRestClient
    @Inject
    lateinit var profileDAO: ProfileDAO

    /**
     * Replace the primary email and the matching address in the emails list of the user json.
     *
     * @return the updated json
     */
    private fun applyUpdates(json: JsonObject, email: String): Single<JsonObject> {
        return Single.fromCallable {
            // The old address is read before being overwritten so the loop can still find the
            // matching entry in the emails array.
            val primaryEmail = json["primaryEmail"].asString
            json.addProperty("primaryEmail", email)
            var index = 0
            // Every entry whose address equals the old primary email is rewritten; if none
            // matches, only primaryEmail changes.
            json["emails"].asJsonArray.forEach { _ ->
                if (primaryEmail == json["emails"].asJsonArray[index].asJsonObject["address"].asString) {
                    json["emails"].asJsonArray[index].asJsonObject.addProperty("address", email)
                }
                index++
            }
            json
        }
    }

    /**
     * Update the email of a La Poste connect user.
     *
     * @param email the new primary email
     */
    fun execute(email: String): Completable {
        return lpcRestClient.getProfile()
                .flatMapCompletable { profile ->
                    if (profile.primaryEmail == email) {
                        Completable.complete()
                    } else {
                        lpcRestClient.getUserJson()
                                .flatMap { json -> applyUpdates(json, email) }
                                .flatMapCompletable { json -> lpcRestClient.updateUser(json["userId"].asString, json) }
                                .andThen(lpcRestClient.getProfile()
                                        .flatMapCompletable { p ->
                                            Completable.fromAction {
                                                // Login and TOTP are only updated when the re-read
                                                // profile has a primary email, but the profile is
                                                // saved either way.
                                                p.primaryEmail?.let { emailProfile ->
                                                    val totpData =  TokenManager.totps.firstOrNull { it.userId == PrefHelper.getUserId() }
                                                    totpData?.let {
                                                        TokenManager.saveTotp(TotpData(emailProfile, totpData.userId, totpData.key))
                                                    }
                                                    PrefHelper.login = emailProfile
                                                }
                                                profileDAO.save(p)
                                            }
                                        })
                    }
                }

    }
}
