/*
 * Implements IMembershipViewModel with use cases set by field injection after construction, so
 * none can be read before the member injector runs. Deletion subscribes to the delete use case's
 * Completable and posts null to deleteEventLiveData on completion. Errors go to errorEvent through
 * subscribeCompletableWithErrors, which also receives this view model.
 */
package com.mivaro.bnum.digiposteplus.feature.membership

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.MembershipType
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.subscribeCompletableWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.AddMembershipItemDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.AddMembershipItemProcedureUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.DeleteMembershipItemUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.GetMembershipItemUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.UpdateMembershipItemDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.UpdateMembershipItemProceduresUseCase
import javax.inject.Inject

class MembershipViewModelImpl @Inject constructor(application: Application) : BaseViewModel(application), IMembershipViewModel {

    /**
     * Set by the member injector together with the five other use-case fields. Reading any of them
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getMembershipItemUseCase: GetMembershipItemUseCase

    @Inject
    lateinit var updateMembershipItemDocumentsUseCase: UpdateMembershipItemDocumentsUseCase

    @Inject
    lateinit var addMembershipItemDocumentUseCase: AddMembershipItemDocumentUseCase

    @Inject
    lateinit var addMembershipItemProcedureUseCase: AddMembershipItemProcedureUseCase

    @Inject
    lateinit var updateMembershipItemProceduresUseCase: UpdateMembershipItemProceduresUseCase

    @Inject
    lateinit var deleteMembershipItemUseCase: DeleteMembershipItemUseCase

    private val addEventLiveData = MutableLiveData<Void>()

    override val procedureUserLiveData = MutableLiveData<ProcedureUser>()

    override val deleteEventLiveData = MutableLiveData<Void>()

    private val updateEventLiveData = MutableLiveData<Void>()

    /**
     * Failures from deleteMembershipItem arrive here through subscribeCompletableWithErrors.
     */
    override val errorEvent = LiveEvent<Throwable>()

    /**
     * Returns at once, and the outcome arrives later. A Void LiveData carries no value, so
     * completion is signalled by posting null. postValue lets the completion run off the main
     * thread.
     */
    override fun deleteMembershipItem(type: MembershipType, itemId: String) {
        deleteMembershipItemUseCase.deleteMembershipItem(type, itemId)
            .doOnComplete { deleteEventLiveData.postValue(null) }
            .subscribeCompletableWithErrors(errorEvent, this)
    }
}
