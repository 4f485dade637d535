/*
 * Defines the view model contract for restoring a purchase and reporting the outcome through error
 * and success events.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.vm

import com.android.billingclient.api.Purchase
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileOffer
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileSubscription
import com.mivaro.bnum.digiposteplus.core.ui.SnackbarData

interface PurchasesRestorationViewModel {
    /**
     * A null purchase is allowed, and offer and subscriptions default to null, which skips offer
     * tracking.
     */
    fun postPurchaseData(
        purchase: Purchase?,
        snackbarData: SnackbarData,
        offer: ProfileOffer? = null,
        subscriptions: List<ProfileSubscription>? = null
    )

    val error: LiveEvent<Throwable>
    val success: LiveEvent<Boolean>
}
