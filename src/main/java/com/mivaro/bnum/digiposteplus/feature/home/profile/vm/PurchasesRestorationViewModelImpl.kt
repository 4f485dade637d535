/*
 * Posts a restored purchase to the backend. For a pro SKU it then fetches the profile to learn
 * whether a SIRET is missing. If one is missing, observers get success true; otherwise the loading
 * indicator is hidden and the snackbar is shown. When an offer and subscriptions are supplied, the
 * subscription is also tracked through AirshipUtils. Any error in the chain is delivered through
 * errorEvent.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.vm

import android.app.Application
import com.android.billingclient.api.Purchase
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.OfferType
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileOffer
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileSubscription
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.loadingSingle
import com.mivaro.bnum.digiposteplus.core.extension.subscribeSingleWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.FetchProfileDataUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.PostPurchaseDataUseCase
import com.mivaro.bnum.digiposteplus.core.ui.SnackbarData
import com.mivaro.bnum.digiposteplus.core.util.AirshipUtils
import com.mivaro.bnum.digiposteplus.core.util.OfferUtils
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject

class PurchasesRestorationViewModelImpl @Inject constructor(application: Application) : BaseViewModel(application = application), PurchasesRestorationViewModel {

    @Inject
    lateinit var postPurchaseDataUseCase: PostPurchaseDataUseCase

    @Inject
    lateinit var fetchProfileDataUseCase: FetchProfileDataUseCase

    override fun postPurchaseData(
        purchase: Purchase?,
        snackbarData: SnackbarData,
        offer: ProfileOffer?,
        subscriptions: List<ProfileSubscription>?
    ) {

        // With no purchase nothing is posted, and the user goes straight to the snackbar.
        if (purchase == null) {
            uiHelper.hideLoading()
            uiHelper.showSnackbar(snackbarData)
        } else {
            // Single.defer delays createSiretCheck until the post completes, so the profile is
            // never fetched when posting fails. Errors from either step reach errorEvent.
            postPurchaseDataUseCase.postPurchaseData(purchase)
                    .andThen(Single.defer { createSiretCheck(purchase, this) })
                    .doOnSuccess { onPurchaseRestored(offer, subscriptions, this, snackbarData, purchase, it) }
                    .loadingSingle(uiHelper)
                    .subscribeSingleWithErrors(errorEvent, this)
        }
    }

    private val errorEvent = LiveEvent<Throwable>()
    private val successEvent = LiveEvent<Boolean>()

    /**
     * Exposes the private events under the interface's names.
     */
    override val error: LiveEvent<Throwable>
        get() = errorEvent

    override val success: LiveEvent<Boolean>
        get() = successEvent

    companion object {

        // Only pro subscriptions require a SIRET on the profile
        private fun createSiretCheck(purchaseObject: Purchase, impl: PurchasesRestorationViewModelImpl): Single<Boolean> {
            // first() throws if skus is empty, and that failure surfaces through the
            // subscription's error handling.
            val surbscriptionSku = purchaseObject.skus.first()
            return if (OfferUtils.isProSku(surbscriptionSku)) {
                impl.fetchProfileDataUseCase.fetchProfileData().map {
                    // Only the first element of the fetched pair is used. A null or empty siret
                    // maps to true, meaning the SIRET is missing.
                    val profileData = it.first
                    return@map profileData.siret.isNullOrEmpty()
                }
            } else {
                Single.just(false)
            }
        }

        private fun onPurchaseRestored(offer: ProfileOffer?, subscriptions: List<ProfileSubscription>?, impl: PurchasesRestorationViewModelImpl, snackbarData: SnackbarData, purchaseObject: Purchase, isSiretMissing: Boolean) {

            // Tracking only happens when both an offer and a subscriptions list are given.
            if (offer != null && subscriptions != null) {
                //Assign offer sku or offer type matched enum to current subscriptionType
                val currentSubscriptionType = if (subscriptions.isNotEmpty()) {
                    subscriptions.last().productId
                } else {
                    offer.offerTypeEnum.let {
                        when (it) {
                            OfferType.BASIC -> it.name
                            OfferType.PRO -> "digiposte_pro_v1"
                            OfferType.PREMIUM -> "digiposte_premium_v1"
                            else -> it?.name
                        }
                    }
                } ?: OfferType.BASIC.name

                // Both values are lowercased with Locale.ROOT, so "BASIC" becomes "basic" whatever
                // the device locale.
                AirshipUtils.trackOfferSubscription(currentSubscriptionType.lowercase(Locale.ROOT), purchaseObject.skus.first().lowercase(Locale.ROOT))
            }

            // With a missing SIRET, observers get true and this method neither hides the loading
            // indicator nor shows the snackbar.
            if (isSiretMissing) {
                impl.successEvent.postValue(true)
            } else {
                impl.uiHelper.hideLoading()
                impl.uiHelper.showSnackbar(snackbarData)
            }
        }
    }
}
