package com.mivaro.bnum.digiposteplus.feature.home.organization.details

import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.MembershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent

/**
 * Result and update LiveData are typed Any, so observers must check the concrete type. Errors and
 * failures come through separate LiveEvent streams.
 */
interface IMembershipDetailsViewModel {

    /**
     * Documents summary of the membership
     */
    val documentsSummaryLiveData: MutableLiveData<MembershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent>

    /**
     * Membership getter result
     */
    fun getResultLiveData(): MutableLiveData<Any?>

    /**
     * Membership update result
     */
    val updateResultLiveData: MutableLiveData<Any?>

    /**
     * Error action result
     */
    val errorEvent: LiveEvent<Throwable>

    /**
     * Emitted apart from getErrorEvent, so a screen must observe both.
     */
    val failureEvent: LiveEvent<Throwable>

    /**
     * Emitted once a membership is deleted
     */
    val deleteSuccess: LiveEvent<Any>

    /**
     * Loading loader
     */
    val isLoading: MutableLiveData<Boolean>

    /**
     * Update a membership by membershipId
     */
    fun updateMembership(membershipId: String)

    /**
     * Refresh a membership's collected documents by membershipId
     */
    fun refreshMembership(membershipId: String)

    /**
     * Saves the membership's note
     */

    fun updateNote(membershipId: String, note: String)

    /**
     * Dispose all usecases
     */
    fun dispose()

    /**
     * Removes a membership; senderName only fills the confirmation message
     */
    fun deleteMembership(membershipId: String, senderName: String)

    /**
     * Moves the membership's inbox to another folder
     */
    fun moveMembershipToFolder(membershipId: String, folderId: String)

    /**
     * Observes the membership and posts its documents summary.
     */
    fun observeMembership(membershipId: String)
}
