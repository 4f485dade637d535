/*
 * Declares the contract for the profile screen's view model: LiveData streams for the profile,
 * status, offer, product pairs, subscriptions and loading state, an error event, and commands for
 * refresh, lifecycle hooks, purchase, logout and offer handling.
 */
package com.mivaro.bnum.digiposteplus.feature.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Profile
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileOffer
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileSubscription
import com.mivaro.bnum.digiposteplus.core.util.BillingActionHelper
import com.mivaro.bnum.digiposteplus.feature.home.profile.offer.vo.ProductVo

import kotlin.Pair

interface IProfileViewModel {

    fun getProfile(): LiveData<Profile>
    fun getStatus(): LiveData<Any>
    fun refresh()
    fun onResume()
    fun deleteProfilePicture()
    fun onStop()
    fun getErrorEvent(): LiveEvent<Throwable>

    fun reloadProfile()
    fun getOffer(): LiveData<ProfileOffer>
    /**
     * Each pair's second product may be null, and the whole list may be null.
     */
    fun getProductPairs(): LiveData<List<Pair<ProductVo, ProductVo?>>?>
    fun getOfferSubscriptions(): LiveData<Pair<ProfileOffer, List<ProfileSubscription>>?>
    /**
     * Unlike the other getters, this returns a MutableLiveData, so callers can write the loading
     * state.
     */
    fun getLoadingState(): MutableLiveData<Any?>

    fun purchaseOffer(offer: ProfileOffer, billingActionHelper: BillingActionHelper)
    fun logout()
    fun onSubscribeClick()
    fun onOfferDismissed()
    fun clearState()
}
