package com.mivaro.bnum.digiposteplus.feature.procedure.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import java.util.Date

/**
 * Describe Procedure ViewModel Interface
 */
interface IProcedureViewModel {

    /**
     * Current user
     */
    val currentUser: MutableLiveData<ProcedureUser>

    /**
     * Current user's membership
     */
    val membership: LiveData<Membership>

    /**
     * Status
     */
    val status: MutableLiveData<Any>

    /**
     * Dispatched error
     */
    val errorEvent: LiveEvent<Throwable>

    /**
     * User who was selected, we can empty it by passing `null`
     */
    val selectedUser: MutableLiveData<ProcedureUser>

    /**
     * Archive Result
     */
    val archiveResult: MutableLiveData<Void>

    /**
     * Delete Result
     */
    val deleteResult: MutableLiveData<Void>

    /**
     * Refresh Result
     */
    val refreshResult: MutableLiveData<Void>

    /**
     * Completion: a document was removed from the procedure
     */
    val completion: MutableLiveData<Void>

    /**
     * Submit Result
     */
    val submitResult: MutableLiveData<Void>

    /**
     * Create a personal procedure.
     *
     * @param membershipId
     * @param title
     * @param date
     */
    fun createPersonalProcedure(membershipId: String?, title: String, date: Date?)

    /**
     * Complete a segmented procedure.
     *
     * @param userProcedureId
     */
    fun completeSegmentedProcedure(userProcedureId: String)

    /**
     * Create a procedure.
     *
     * @param procedurePid
     */
    fun createProcedure(procedurePid: String)

    /**
     * Add a document to a procedure.
     *
     * @param userProcedureId
     * @param documentId
     * @param label
     */
    fun addDocumentToProcedure(userProcedureId: String, documentId: String, label: String?)

    /**
     * Update procedure user.
     *
     * @param procedure
     * @param name
     * @param date
     */
    fun updateProcedureUser(procedure: ProcedureUser, name: String, date: Date?)

    /**
     * Delete a document from a procedure.
     *
     * @param documentId
     * @param userProcedureId
     */
    fun deleteDocumentFromProcedure(documentId: String, userProcedureId: String)

    /**
     * Cancel procedure
     *
     * @param procedureId
     */
    fun cancelProcedure(procedureId: String)

    /**
     * Fetch procedure
     *
     * @param userProcedureId
     */
    fun fetchProcedure(userProcedureId: String)

    /**
     * Load the in-app link of a procedure
     *
     * @param procedurePid
     */
    fun loadInAppLink(procedurePid: String)

    /**
     * Complete procedure.
     *
     * @param userProcedureId
     */
    fun completeProcedure(userProcedureId: String)

    /**
     * Get procedure.
     *
     * @param procedureId
     */
    fun getProcedure(procedureId: String): LiveData<Procedure>

    /**
     * Get procedureUser.
     *
     * @param procedureId
     */
    fun getProcedureUser(procedureId: String): LiveData<ProcedureUser>

    /**
     * Load a membership and ask for its update.
     *
     * @param membershipId
     */
    fun loadMembership(membershipId: String)
}
