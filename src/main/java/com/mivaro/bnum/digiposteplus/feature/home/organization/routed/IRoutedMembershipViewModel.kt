/*
 * Declares what a view model for a routed membership form must expose: submitMembership takes a
 * sender id, optional login and pass, an alias and an optional vault folder, and the result,
 * errors and status text come back through the observable properties.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.routed

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership

interface IRoutedMembershipViewModel {

    val membershipResult: MutableLiveData<Membership>

    val error: LiveEvent<Throwable>

    fun submitMembership(
        senderPid: String,
        login: String?,
        pass: String?,
        alias: String,
        vaultFolderId: String?
    )

    val statusMessage: MutableLiveData<String>

    fun navigateToStatus(context: Context, organizationName: String)

}
