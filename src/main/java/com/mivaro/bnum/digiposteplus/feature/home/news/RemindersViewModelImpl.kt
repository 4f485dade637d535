/*
 * Builds the reminder list for the news screen by merging locally stored reminders and signatures,
 * and asks both use cases to fetch fresh data. refreshReminders first starts the local
 * combineLatest stream, which is guarded so it runs once at a time, and then starts the fetch.
 * Each local emission is mapped to ReminderVO, concatenated, sorted by date and posted to
 * reminders. The two paths share updateCompleted: an all-empty local result is held back until the
 * first fetch ends, and onUpdateComplete then posts an empty list if nothing is shown. Both
 * subscriptions report to the same errors event.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.application.DigipostePlusApplication
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder
import com.mivaro.bnum.digiposteplus.core.data.model.database.Signature
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.loadingSingle
import com.mivaro.bnum.digiposteplus.core.extension.subscribeFlowableWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeSingleWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.usecase.home.signature.GetAllSignaturesUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.home.signature.UpdateAllSignaturesUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder.GetAllRemindersUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder.UpdateRemindersUseCase
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class RemindersViewModelImpl @Inject constructor(application: Application) :
    BaseViewModel(application), IRemindersViewModel {

    @Inject
    lateinit var getAllSignaturesUseCase: GetAllSignaturesUseCase

    @Inject
    lateinit var updateAllSignaturesUseCase: UpdateAllSignaturesUseCase

    @Inject
    lateinit var getAllRemindersUseCase: GetAllRemindersUseCase

    @Inject
    lateinit var updateRemindersUseCase: UpdateRemindersUseCase


    override val reminders: MutableLiveData<List<ReminderVO>> = MutableLiveData()
    private val errors: LiveEvent<Throwable> = LiveEvent()
    /**
     * Set only by onUpdateComplete and never reset here, so after the first fetch ends, even with
     * an error, empty local lists are published like any others.
     */
    private var updateCompleted = false

    /**
     * True while the local reminder and signature streams are subscribed.
     */
    private var localStreamsStarted = false

    /**
     * Exposes the private errors event under the interface property.
     */
    override val error: LiveEvent<Throwable> get() {
        return errors
    }

    /**
     * The fetch results are dropped by ignoreZipResult, so reminders only changes through the
     * local stream started here or through onUpdateComplete.
     */
    override fun refreshReminders() {
        observeLocalReminders()
        loadReminders()
    }

    override fun loadReminders() {
        // zip waits for both fetches and fails as soon as either fails; doFinally runs on success,
        // error or disposal, so updateCompleted is set in every case.
        val completable =
            Single.zip(
                updateRemindersUseCase.fetchReminders(),
                updateAllSignaturesUseCase.updateSignatures(),
                BiFunction(this::ignoreZipResult)
            )
                .doFinally {
                    onUpdateComplete()
                }
        subscribeSingleWithErrors(loadingSingle(completable, uiHelper), errors, this)
    }

    /**
     * Combiner for combineLatest, which calls it with the latest list from each source.
     */
    private fun makePair(
        reminderList: List<Reminder>,
        signatureList: List<Signature>
    ): Pair<List<Reminder>, List<Signature>> {
        return Pair(reminderList, signatureList)
    }

    /**
     * Example: reminders dated 5 and 9 and a signature dated 7 are posted as 5, 7, 9; sortedBy is
     * stable, so a reminder and a signature with equal dates keep the reminder first. postValue
     * lets this run off the main thread.
     */
    private fun mergeAndPublish(pair: Pair<List<Reminder>, List<Signature>>) {
        val (reminderList, signatureList) = pair
        // Nothing to show yet: wait for the first update before publishing an empty list
        if (reminderList.isEmpty() && signatureList.isEmpty() && !updateCompleted) {
            return
        }
        val mapped: MutableList<ReminderVO> = mutableListOf()
        mapped.addAll(reminderList.map { fromReminder(it, DigipostePlusApplication.appContext) })
        mapped.addAll(signatureList.map { fromSignature(it, DigipostePlusApplication.appContext) })
        val sorted = mapped.asSequence().sortedBy { it.date }.toList()
        reminders.postValue(sorted)
    }

    /**
     * zip needs a combiner; this one returns Unit, discarding both fetch results.
     */
    private fun ignoreZipResult(reminderList: List<Reminder>, signatureList: List<Signature>) {}

    private fun onUpdateComplete() {
        updateCompleted = true
        // Covers the case where mergeAndPublish held back an empty pair, so observers still get a
        // final empty list instead of no value.
        if (reminders.value.isNullOrEmpty()) {
            reminders.postValue(emptyList())
        }
    }

    /**
     * combineLatest emits only once both sources have emitted, then again whenever either changes.
     */
    fun observeLocalReminders() {
        if (localStreamsStarted) {
            return
        }
        localStreamsStarted = true
        val flowable: Flowable<Pair<List<Reminder>, List<Signature>>> = Flowable.combineLatest(
            getAllRemindersUseCase.getAllReminders(),
            getAllSignaturesUseCase.getAllSignatures(),
            BiFunction(this::makePair)
        ).doOnNext {
            mergeAndPublish(it)
        }.doFinally {
            // Clears the guard when the stream ends, fails or is disposed, so a later
            // refreshReminders can subscribe again.
            localStreamsStarted = false
        }
        subscribeFlowableWithErrors(flowable, errors, this)

    }
}
