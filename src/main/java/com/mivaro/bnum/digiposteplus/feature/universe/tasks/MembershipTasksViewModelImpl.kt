/*
 * Serves a membership's data and tasks to the UI from use cases that the member injector sets
 * after construction, so no method may run before injection. refreshMembership posts the loaded
 * membership into a LiveData and starts a background update, and getMembershipTasks wraps a
 * procedures publisher as LiveData. Load and procedure update errors share one event.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.tasks

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.ioThread
import com.mivaro.bnum.digiposteplus.core.extension.subscribeToEvent
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.GetMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.UpdateMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.GetMembershipProceduresUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.UpdateProceduresUseCase
import com.mivaro.bnum.digiposteplus.core.subscribers.RxCompletableSubscriber
import javax.inject.Inject

class MembershipTasksViewModelImpl @Inject constructor(application: Application)
    : BaseViewModel(application),
    IMembershipTasksViewModel {

    @Inject
    lateinit var updateProceduresUseCase: UpdateProceduresUseCase
    @Inject
    lateinit var getMembershipProceduresUseCase: GetMembershipProceduresUseCase
    @Inject
    lateinit var updateMembershipUseCase: UpdateMembershipUseCase
    @Inject
    lateinit var getMembershipUseCase: GetMembershipUseCase
    
    /**
     * Receives errors from loadMembership and updateProcedures; it is private, and nothing in this
     * class reads it.
     */
    private val errorEvent: LiveEvent<Throwable> = LiveEvent()
    private val membership = MutableLiveData<Membership>()
    private lateinit var membershipTasks: LiveData<Pair<List<ProcedureUser>, List<Procedure>>>

    private fun loadMembership(id: String) {
        getMembershipUseCase
                .execute(id)
                .doOnSuccess { membership.postValue(it) }
                .subscribeToEvent(errorEvent, this)
    }

    /**
     * Errors from this update never reach errorEvent; they go only to the RxCompletableSubscriber.
     */
    private fun updateMembership(id: String) {
        updateMembershipUseCase
                .execute(id)
                .ioThread()
                .subscribe(RxCompletableSubscriber())
    }

    /**
     * Posts the membership the get use case yields, then starts the update; the updated data is
     * not reloaded here, so a fresh value needs another call.
     */
    override fun refreshMembership(id: String) {
        loadMembership(id)
        updateMembership(id)
    }

    override fun getMembershipTasks(membershipId: String): LiveData<Pair<List<ProcedureUser>, List<Procedure>>> {
        // Each call builds a new LiveData and overwrites the field, so observers of an earlier
        // result stay on the old stream; the publisher is subscribed only while the LiveData has
        // active observers.
        membershipTasks = LiveDataReactiveStreams.fromPublisher(getMembershipProceduresUseCase.execute(membershipId))
        return membershipTasks
    }

    /**
     * Narrows the interface's LiveData return type to MutableLiveData, so holders of the
     * implementation type can post values into it.
     */
    override fun getMembership(): MutableLiveData<Membership> {
        return membership
    }

    override fun updateProcedures() {
        updateProceduresUseCase.execute().subscribeToEvent(errorEvent, this)
    }
}
