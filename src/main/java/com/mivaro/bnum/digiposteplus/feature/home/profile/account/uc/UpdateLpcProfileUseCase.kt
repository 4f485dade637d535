/*
 * Updates the user's civility on the remote profile service, then stores the profile locally.
 * execute fetches the full user JSON, patches only its civility object and sends the whole object
 * back, saving locally only after the update completes.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import com.google.gson.JsonObject
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcProfile
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.lpc.LaPosteConnectRestClient
import com.vicpin.krealmextensions.save
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class UpdateLpcProfileUseCase @Inject constructor() {
    @Inject
    lateinit var lpcRestClient: LaPosteConnectRestClient

    // Copies the profile's civility fields into the user JSON
    private fun applyUpdates(json: JsonObject, profile: LpcProfile): Single<JsonObject> {
        return Single.fromCallable {
            // This runs inside fromCallable, so user JSON without a civility object makes the
            // Single fail instead of throwing. A null civility on the profile writes JSON nulls
            // for all three fields.
            json.get("civility").asJsonObject.addProperty("familyName", profile.civility?.familyName)
            json.get("civility").asJsonObject.addProperty("givenName", profile.civility?.givenName)
            json.get("civility").asJsonObject.addProperty("gender", profile.civility?.gender)

            json
        }
    }

    fun execute(profile: LpcProfile): Completable {
        return lpcRestClient.getUserJson()
                .flatMap { applyUpdates(it, profile) }
                .flatMapCompletable { json -> lpcRestClient.updateUser(profile.userId, json) }
                .andThen(Completable.fromAction { profile.save() })
    }
}
