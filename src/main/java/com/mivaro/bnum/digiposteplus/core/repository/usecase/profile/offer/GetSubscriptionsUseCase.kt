/*
 * Fetches the profile's subscriptions from the REST client and returns only the subscriptions list
 * from the response as a Single.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.offer

import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileSubscription
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

class GetSubscriptionsUseCase @Inject constructor() {

    @Inject
    lateinit var restClient: DigiposteRestClient

    /**
     * Delegates unchanged to fetchSubscriptions.
     */
    fun getSubscriptions() = fetchSubscriptions()

    fun fetchSubscriptions(): Single<List<ProfileSubscription>> =
        restClient.getSubscriptions().map {
            it.subscriptions
        }
}
