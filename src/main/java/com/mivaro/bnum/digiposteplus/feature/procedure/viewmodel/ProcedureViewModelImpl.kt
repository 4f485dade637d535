/*
 * Turns screen requests about a procedure, its documents, its reminder and its membership into
 * RxJava use case calls, and reports each outcome through LiveData. Each command method builds a
 * Single or Completable from an injected use case and attaches a doOnSuccess or doOnComplete that
 * calls a private post helper. It then hands the chain to subscribeSingleWithErrors or
 * subscribeCompletableWithErrors, with errorEvent as the error target, so each success lands in
 * one private MutableLiveData. The overridden properties only return those private holders, and
 * their names differ from the holders they expose. All use case fields are lateinit, so the member
 * injector must fill them before any method runs.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure.viewmodel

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
import com.mivaro.bnum.digiposteplus.core.extension.subscribeCompletableWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeSingleWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.realm.hasDeadline
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.GetMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.UpdateMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.AddDocumentToProcedureUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.AddProcedureReminderUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.AssociateProcedureToMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.CompleteProcedureUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.CompleteSegmentedProcedureUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.CreatePersonalProcedureUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.CreateProcedureUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.DeleteDocumentProcedureUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.DeleteProcedureUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.GetProcedureInAppLinkUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.GetProcedureUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.GetProcedureUserUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.RenameProcedureUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.UpdateProcedureUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder.DeleteReminderUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder.ModifyReminderUseCase
import com.mivaro.bnum.digiposteplus.core.subscribers.RxCompletableSubscriber
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.RealmObject
import java.util.Date
import javax.inject.Inject

/**
 * The Application comes in through the constructor, which the factory resolves from the scope; the
 * lateinit use case fields are set afterwards by the member injector.
 */
class ProcedureViewModelImpl @Inject constructor(application: Application) : BaseViewModel(application),
    IProcedureViewModel {
    private val application: Application = application
    /**
     * Success signals without a payload are MutableLiveData<Void> posted with null, so observers
     * learn only that the action finished.
     */
    private val procedureDeleted: MutableLiveData<Void> = MutableLiveData()

    override val deleteResult: MutableLiveData<Void>
        get() = this.procedureDeleted

    @Inject
    lateinit var updateProcedureUseCase: UpdateProcedureUseCase

    @Inject
    lateinit var getProcedureUseCase: GetProcedureUseCase

    @Inject
    lateinit var getProcedureUserUseCase: GetProcedureUserUseCase

    @Inject
    lateinit var createProcedureUseCase: CreateProcedureUseCase
    /**
     * Posted only after both the rename step and the reminder step of updateProcedureUser
     * complete.
     */
    private val procedureUpdated: MutableLiveData<Void> = MutableLiveData()

    private val createdProcedure: MutableLiveData<ProcedureUser> = MutableLiveData()
    private val procedureCompleted: MutableLiveData<Void> = MutableLiveData()
    private val segmentedProcedureCompleted: MutableLiveData<Void> = MutableLiveData()
    private val documentAdded: MutableLiveData<ProcedureUser> = MutableLiveData()
    private val documentDeleted: MutableLiveData<Void> = MutableLiveData()

    /**
     * Shared by every command method, so a Throwable on it does not say by itself which call
     * failed.
     */
    override val errorEvent: LiveEvent<Throwable> = LiveEvent()
    /**
     * Typed Any because postInAppLinkResult posts a nullable RealmObject; callers read it through
     * status.
     */
    private val inAppLinkResult: MutableLiveData<Any> = MutableLiveData()

    @Inject
    lateinit var createPersonalProcedureUseCase: CreatePersonalProcedureUseCase

    @Inject
    lateinit var renameProcedureUseCase: RenameProcedureUseCase

    @Inject
    lateinit var addProcedureReminderUseCase: AddProcedureReminderUseCase

    @Inject
    lateinit var modifyReminderUseCase: ModifyReminderUseCase

    @Inject
    lateinit var deleteReminderUseCase: DeleteReminderUseCase

    @Inject
    lateinit var associateProcedureToMembershipUseCase: AssociateProcedureToMembershipUseCase

    @Inject
    lateinit var completeProcedureUseCase: CompleteProcedureUseCase

    @Inject
    lateinit var completeSegmentedProcedureUseCase: CompleteSegmentedProcedureUseCase

    @Inject
    lateinit var deleteProcedureUseCase: DeleteProcedureUseCase

    @Inject
    lateinit var addDocumentToProcedureUseCase: AddDocumentToProcedureUseCase

    @Inject
    lateinit var deleteDocumentProcedureUseCase: DeleteDocumentProcedureUseCase

    @Inject
    lateinit var getProcedureInAppLinkUseCase: GetProcedureInAppLinkUseCase

    /**
     * Starts two independent subscriptions: fetchMembership posts the membership to membership,
     * while updateMembership runs its use case with a plain RxCompletableSubscriber, so its
     * failures never reach errorEvent and its completion posts nothing.
     */
    override fun loadMembership(id: String) {
        fetchMembership(id)
        updateMembership(id)
    }

    /**
     * On completion, posts null to procedureDeleted, which callers read as deleteResult.
     */
    override fun cancelProcedure(userProcedureId: String) {
        subscribeCompletableWithErrors(
            deleteProcedureUseCase.execute(userProcedureId)
                .doOnComplete { postProcedureDeleted(this) },
            errorEvent,
            this
        )
    }

    /**
     * fromPublisher creates a new LiveData on every call; it subscribes to the use case publisher
     * while it has active observers and cancels when they leave, so callers should keep the
     * returned object instead of calling this again for each observer.
     */
    override fun getProcedure(procedureId: String): LiveData<Procedure> {
        return LiveDataReactiveStreams.fromPublisher(getProcedureUseCase.execute(procedureId))
    }

    /**
     * Only failures are reported; the fetched value is not posted to any LiveData here.
     */
    override fun fetchProcedure(userProcedureId: String) {
        subscribeSingleWithErrors(
            updateProcedureUseCase.fetchProcedure(userProcedureId),
            errorEvent,
            this
        )
    }

    /**
     * The result is posted to inAppLinkResult and may be null, since the helper accepts a nullable
     * RealmObject.
     */
    override fun loadInAppLink(procedurePid: String) {
        subscribeSingleWithErrors(
            getProcedureInAppLinkUseCase.getInAppLink(procedurePid).doOnSuccess {
                postInAppLinkResult(this, it)
            },
            errorEvent,
            this
        )
    }

    /**
     * This exposes procedureUpdated. It is posted by updateProcedureUser, not by loadInAppLink.
     */
    override val submitResult: MutableLiveData<Void>
        get() = this.procedureUpdated

    override val status: MutableLiveData<Any>
        get() = this.inAppLinkResult

    /**
     * Same LiveDataReactiveStreams behaviour as getProcedure, built from the procedure user use
     * case.
     */
    override fun getProcedureUser(userProcedureId: String): LiveData<ProcedureUser> {
        return LiveDataReactiveStreams.fromPublisher(getProcedureUserUseCase.execute(userProcedureId))
    }

    /**
     * Runs up to three steps in order: create the procedure from name, associate it with
     * membershipId when one is given and continue with the object that call returns, then add a
     * reminder when date is given, keeping the procedure rather than the reminder result. For
     * example, with a null membershipId and a date, association is skipped, the reminder is added,
     * and the created procedure is posted to createdProcedure. A failure at any step ends the
     * chain, so nothing is posted and this method undoes none of the earlier steps.
     */
    override fun createPersonalProcedure(membershipId: String?, name: String, date: Date?) {
        subscribeSingleWithErrors(
            createPersonalProcedureUseCase.createPersonalProcedure(name)
                .flatMap { procedure ->
                    membershipId?.let {
                        // The !! makes a procedure without userProcedureId throw a
                        // NullPointerException inside flatMap, which RxJava turns into an error
                        // signal for the chain.
                        associateProcedureToMembershipUseCase.associateProcedureToMembership(
                            procedure.userProcedureId!!,
                            it
                        )
                    } ?: Single.just(procedure)
                }
                .flatMap { procedure ->
                    date?.let {
                        // The reminder takes the procedure name as its label, as in
                        // updateProcedureUser.
                        addProcedureReminderUseCase.addProcedureReminder(
                            name,
                            it,
                            procedure.userProcedureId!!
                        )
                            .map { procedure }
                    } ?: Single.just(procedure)
                }
                .doOnSuccess { postPersonalProcedure(this, it) },
            errorEvent,
            this
        )
    }

    /**
     * The ProcedureUser returned by the use case is not forwarded; procedureCompleted receives
     * only a null signal.
     */
    override fun completeProcedure(userProcedureId: String) {
        subscribeSingleWithErrors(
            completeProcedureUseCase.completeProcedure(userProcedureId).doOnSuccess {
                postProcedureCompleted(this, it)
            },
            errorEvent,
            this
        )
    }

    /**
     * This exposes documentDeleted, which is posted by deleteDocumentFromProcedure.
     */
    override val completion: MutableLiveData<Void>
        get() = this.documentDeleted

    /**
     * This exposes documentAdded, which is posted by addDocumentToProcedure.
     */
    override val currentUser: MutableLiveData<ProcedureUser>
        get() = this.documentAdded

    /**
     * This exposes procedureCompleted, which is posted by completeProcedure.
     */
    override val refreshResult: MutableLiveData<Void>
        get() = this.procedureCompleted

    /**
     * This exposes segmentedProcedureCompleted, which is posted by completeSegmentedProcedure.
     */
    override val archiveResult: MutableLiveData<Void>
        get() = this.segmentedProcedureCompleted

    /**
     * This exposes createdProcedure. Both createPersonalProcedure and createProcedure post to it,
     * so an observer cannot tell which one produced a value.
     */
    override val selectedUser: MutableLiveData<ProcedureUser>
        get() = this.createdProcedure

    /**
     * The ProcedureUser returned after adding the document is posted to documentAdded.
     */
    override fun addDocumentToProcedure(userProcedureId: String, documentId: String, label: String?) {
        subscribeSingleWithErrors(
            addDocumentToProcedureUseCase.addDocumentToProcedure(userProcedureId, documentId, label)
                .doOnSuccess { postDocumentAdded(this, it) }, errorEvent, this
        )
    }

    /**
     * andThen subscribes the reminder step only after the rename completes, so a failed rename
     * skips the reminder and posts nothing. Both Completables are built before subscribing, so the
     * chosen use case methods are invoked while building, even when the reminder step never gets
     * subscribed.
     */
    override fun updateProcedureUser(
        procedure: ProcedureUser,
        name: String,
        date: Date?
    ) {
        // Plain String inequality: any difference in case or whitespace also counts as a rename
        // and triggers the rename use case.
        val isRenamed = procedure.title != name
        val renameCompletable = if (isRenamed) {
            renameProcedureUseCase.renameProcedure(
                procedure.userProcedureId!!,
                name
            ).ignoreElement()
        } else {
            Completable.complete()
        }
        // With a deadline: a null date deletes the reminder; a changed date or a new title
        // modifies it with the new name and date. Without one: a date adds a reminder, and no date
        // does nothing. For example, a new title with the same date still modifies the reminder,
        // so the reminder carries the new name.
        val reminderCompletable = if (procedure.hasDeadline()) {
            if (date == null) {
                deleteReminderUseCase.deleteReminder(procedure.deadline?.identifier)
            } else if (procedure.deadline?.date == date && !isRenamed) {
                // Neither the deadline nor the title changed: the reminder stays as it is
                Completable.complete()
            } else {
                // The date check above uses Date equality, which compares milliseconds, so a date
                // that differs only by milliseconds also lands here; the !! throws if deadline is
                // null.
                modifyReminderUseCase.modifyReminder(
                    name,
                    date,
                    procedure.deadline!!
                ).ignoreElement()
            }
        } else if (date != null) {
            addProcedureReminderUseCase.addProcedureReminder(
                name,
                date,
                procedure.userProcedureId!!
            ).ignoreElement()
        } else {
            Completable.complete()
        }
        subscribeCompletableWithErrors(
            renameCompletable.andThen(reminderCompletable)
                .doOnComplete { postProcedureUpdated(this) },
            errorEvent,
            this
        )
    }

    override fun createProcedure(procedurePid: String) {
        subscribeSingleWithErrors(
            createProcedureUseCase.execute(procedurePid).doOnSuccess {
                postCreatedProcedure(
                    this,
                    it
                )
            }, errorEvent, this
        )
    }

    override fun completeSegmentedProcedure(userProcedureId: String) {
        subscribeSingleWithErrors(
            completeSegmentedProcedureUseCase.completeSegmentedProcedure(userProcedureId)
                .doOnSuccess { postSegmentedProcedureCompleted(this, it) }, errorEvent, this
        )
    }

    override fun deleteDocumentFromProcedure(documentId: String, userProcedureId: String) {
        subscribeCompletableWithErrors(
            deleteDocumentProcedureUseCase.deleteDocumentFromProcedure(documentId, userProcedureId).doOnComplete {
                postDocumentDeleted(this)
            },
            errorEvent,
            this
        )
    }


    @Inject
    lateinit var updateMembershipUseCase: UpdateMembershipUseCase

    @Inject
    lateinit var getMembershipUseCase: GetMembershipUseCase

    /**
     * Public and mutable; in this class it is posted only by fetchMembership, through
     * postMembership.
     */
    override val membership: MutableLiveData<Membership> = MutableLiveData()

    /**
     * Errors from reading the membership go through the same errorEvent path as the procedure
     * calls.
     */
    private fun fetchMembership(membershipId: String) {
        subscribeSingleWithErrors(
            getMembershipUseCase.execute(membershipId).doOnSuccess {
                postMembership(this, it)
            }, errorEvent, this
        )
    }

    /**
     * The result is not posted anywhere, and errors are left to RxCompletableSubscriber instead of
     * errorEvent.
     */
    private fun updateMembership(membershipId: String) {
        updateMembershipUseCase.updateMembership(membershipId).applyIoMainCompletable()
            .subscribe(RxCompletableSubscriber())
    }

    /**
     * Every caller passes this as viewModelImpl. postValue may be called from any thread and
     * delivers on the main thread, and when several posts come before delivery, observers see only
     * the last value.
     */
    private fun postDocumentAdded(viewModelImpl: ProcedureViewModelImpl, response: ProcedureUser) {
        viewModelImpl.documentAdded.postValue(response)
    }

    private fun postProcedureCompleted(viewModelImpl: ProcedureViewModelImpl, response: ProcedureUser) {
        viewModelImpl.procedureCompleted.postValue(null)
    }

    private fun postSegmentedProcedureCompleted(viewModelImpl: ProcedureViewModelImpl, response: ProcedureUser) {
        viewModelImpl.segmentedProcedureCompleted.postValue(null)
    }

    private fun postCreatedProcedure(viewModelImpl: ProcedureViewModelImpl, procedureUser: ProcedureUser) {
        viewModelImpl.createdProcedure.postValue(procedureUser)
    }

    private fun postPersonalProcedure(viewModelImpl: ProcedureViewModelImpl, procedureUser: ProcedureUser) {
        viewModelImpl.createdProcedure.postValue(procedureUser)
    }

    private fun postDocumentDeleted(viewModelImpl: ProcedureViewModelImpl) {
        viewModelImpl.documentDeleted.postValue(null)
    }

    private fun postProcedureDeleted(viewModelImpl: ProcedureViewModelImpl) {
        viewModelImpl.procedureDeleted.postValue(null)
    }

    private fun postProcedureUpdated(viewModelImpl: ProcedureViewModelImpl) {
        viewModelImpl.procedureUpdated.postValue(null)
    }

    private fun postMembership(viewModelImpl: ProcedureViewModelImpl, membership: Membership) {
        viewModelImpl.membership.postValue(membership)
    }

    private fun postInAppLinkResult(viewModelImpl: ProcedureViewModelImpl, realmObject: RealmObject?) {
        viewModelImpl.inAppLinkResult.postValue(realmObject)
    }
}
