/*
 * Reports a purchase to the server, then fetches the profile again and stores it locally. Nothing
 * runs until the Completable returned by postPurchaseData is subscribed.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.android.billingclient.api.Purchase
import com.mivaro.bnum.digiposteplus.core.data.model.database.Profile
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.PurchaseData
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import io.reactivex.CompletableSource
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PostPurchaseDataUseCase @Inject constructor() {

    @Inject
    lateinit var restClient: DigiposteRestClient

    @Inject
    lateinit var profileDAO: ProfileDAO

    /**
     * Saves the profile, then its offer. If the offer is null, the !! throws after the profile is
     * already saved.
     */
    private fun saveProfileAndOffer(profile: Profile) {
        profileDAO.saveProfile(profile)
        profileDAO.saveProfileOffer(profile.offer!!)
    }

    private fun saveProfileAfterPurchase(profile: Profile): CompletableSource {
        // fromAction defers the writes until subscription and turns any thrown exception into
        // onError.
        return Completable.fromAction { saveProfileAndOffer(profile) }
    }

    fun postPurchaseData(purchase: Purchase): Completable {
        // PurchaseData is built from purchase.e(), purchase.a() and the first element of
        // purchase.g(); first() throws if that collection is empty. The delay holds completion for
        // one second, while an error from validatePurchase passes through, which skips getProfile
        // and the save.
        return restClient.validatePurchase(PurchaseData(
            purchaseTransaction = purchase.e(),
            orderId = purchase.a(),
            productId = purchase.g().first()))
            .delay(1, TimeUnit.SECONDS)
            .andThen(restClient.getProfile())
            .flatMapCompletable { saveProfileAfterPurchase(it) }
    }
}
