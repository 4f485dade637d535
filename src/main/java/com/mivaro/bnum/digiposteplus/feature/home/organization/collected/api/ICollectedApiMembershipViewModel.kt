/*
 * Declares what screens use from the collected-API membership view model. It exposes three
 * observable outputs, one call to start authorization, and two calls that finish it by adding or
 * renewing a membership.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.api

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent

interface ICollectedApiMembershipViewModel {

    val authUrl: MutableLiveData<String>
    val errorEvent: LiveEvent<Throwable>
    val completionEvent: MutableLiveData<Any?>

    fun renewConsent(context: Activity, consentId: String?, code: String, state: String)

    fun addMembership(context: Activity, code: String, state: String)

    fun startAuthorization(partnerId: String)
}
