/*
 * Backs the membership tasks screen: it posts one membership into observable state, exposes that
 * membership's procedures as LiveData, and starts update work through use cases. fetchMembership
 * runs the get use case, which posts into membership, and also starts the update use case. Errors
 * from the load and from refreshTasks are routed to errorEvent. The four use cases are lateinit
 * fields set by the member injector after construction, so no method here may run before injection
 * finishes.
 */
package com.mivaro.bnum.digiposteplus.feature.membership.tasks

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.applyIoMainCompletable
import com.mivaro.bnum.digiposteplus.core.extension.subscribeSingleWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.GetMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.UpdateMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.GetMembershipProceduresUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.UpdateProceduresUseCase
import com.mivaro.bnum.digiposteplus.core.subscribers.RxCompletableSubscriber
import javax.inject.Inject

class MembershipTasksViewModelImpl @Inject constructor(application: Application) : BaseViewModel(application), IMembershipTasksViewModel {

    @Inject
    internal lateinit var updateMembershipUseCase: UpdateMembershipUseCase

    @Inject
    internal lateinit var updateProceduresUseCase: UpdateProceduresUseCase

    @Inject
    internal lateinit var getMembershipProceduresUseCase: GetMembershipProceduresUseCase

    @Inject
    internal lateinit var getMembershipUseCase: GetMembershipUseCase

    /**
     * Set by observeTasks, and each call replaces it with a new LiveData built over the use case's
     * publisher.
     */
    private lateinit var membershipTasks: LiveData<Pair<List<ProcedureUser>, List<Procedure>>>
    /**
     * Only passed to subscribeSingleWithErrors as the error target; this class never reads it.
     */
    private val errorEvent = LiveEvent<Throwable>()
    private val membership = MutableLiveData<Membership>()

    override fun observeMembership() = membership

    /**
     * Starts two separate subscriptions, and neither waits for the other to finish.
     */
    override fun fetchMembership(membershipId: String) {
        loadMembership(membershipId)
        updateMembership(membershipId)
    }

    override fun observeTasks(membershipId: String): LiveData<Pair<List<ProcedureUser>, List<Procedure>>> {
        // LiveDataReactiveStreams subscribes to the publisher only while the LiveData has active
        // observers, and each emitted pair becomes the new value.
        membershipTasks = LiveDataReactiveStreams.fromPublisher(getMembershipProceduresUseCase.getMembershipProcedures(membershipId))
        return membershipTasks
    }

    override fun refreshTasks() {
        subscribeSingleWithErrors(updateProceduresUseCase.updateProcedures(), errorEvent,this)
    }

    private fun updateMembership(membershipId: String) {
        updateMembershipUseCase.updateMembership(membershipId)
                .applyIoMainCompletable()
                .subscribe(RxCompletableSubscriber())
    }

    private fun loadMembership(membershipId: String) {
        // postValue is used because doOnSuccess may run off the main thread, and setValue would
        // not be allowed there.
        subscribeSingleWithErrors(getMembershipUseCase.getMembership(membershipId)
                .doOnSuccess { membership.postValue(it) }, errorEvent, this)
    }
}
