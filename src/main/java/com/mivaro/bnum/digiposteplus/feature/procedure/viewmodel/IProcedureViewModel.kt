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
     * Create a procedure step.
     *
     * @param procedureId
     * @param title
     * @param date
     */
    fun createProcedureStep(procedureId: String?, title: String, date: Date?)

    /**
     * Remove a procedure.
     *
     * @param procedureId
     */
    fun removeProcedure(procedureId: String)

    /**
     * Remove a procedure user.
     *
     * @param procedureUserId
     */
    fun removeProcedureUser(procedureUserId: String)

    /**
     * Update procedure.
     *
     * @param procedureId
     * @param title
     * @param description
     */
    fun updateProcedure(userProcedureId: String, documentId: String, label: String?)

    /**
     * Update procedure user.
     *
     * @param provideUser
     * @param provideIdentityType
     * @param provideBirthDate
     */
    fun updateProcedureUser(provideUser: ProcedureUser, provideIdentityType: String, provideBirthDate: Date?)

    /**
     * Link a membership to a procedure.
     *
     * @param procedureId
     * @param membershipId
     */
    fun linkMembership(procedureId: String, membershipId: String)

    /**
     * Cancel procedure
     *
     * @param procedureId
     */
    fun cancelProcedure(procedureId: String)

    /**
     * Start procedure
     *
     * @param procedureId
     */
    fun startProcedure(procedureId: String)

    /**
     * Submit procedure
     *
     * @param procedureId
     */
    fun submitProcedure(procedureId: String)

    /**
     * Load procedure.
     *
     * @param procedureId
     */
    fun loadProcedure(procedureId: String)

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
     * Request deletion of a procedure.
     *
     * @param procedureId
     */
    fun requestProcedureDeletion(procedureId: String)
}
