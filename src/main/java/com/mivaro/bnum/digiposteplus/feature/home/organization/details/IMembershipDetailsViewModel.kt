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
    fun getDocumentsSummaryLiveData(): MutableLiveData<MembershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent>

    /**
     * Membership getter result
     */
    fun getResultLiveData(): MutableLiveData<Any>

    /**
     * Membership update result
     */
    fun getUpdateResultLiveData(): MutableLiveData<Any>

    /**
     * Error action result
     */
    fun getErrorEvent(): LiveEvent<Throwable>

    /**
     * Emitted apart from getErrorEvent, so a screen must observe both.
     */
    fun getFailureEvent(): LiveEvent<Throwable>

    /**
     * Loading loader
     */
    fun isLoading(): MutableLiveData<Boolean>

    /**
     * Load a membership by membershipId
     */
    fun loadMembership(membershipId: String)

    /**
     * Update a membership by membershipId
     */
    fun refreshMembership(membershipId: String)

    /**
     * Removing a membership
     */

    fun deleteMembership(membershipId: String, senderId: String)

    /**
     * Dispose all usecases
     */
    fun dispose()

    /**
     * Save Note
     */
    fun saveNote(membershipId: String, keyNoteContent: String?)

    /**
     * Update credentials
     */
    fun updateCredentials(membershipId: String, keyNoteContent: String?)

    /**
     * Needs only the membership id, while deleteMembership also takes the sender id.
     */
    fun unsubscribe(membershipId: String)
}
