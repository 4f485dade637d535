/*
 * Loads one universe item of a chosen type for display and keeps it current. loadItem first starts
 * that type's update use case as a Completable, whose failures go to errorEvent. It then
 * subscribes to the matching DAO's Flowable and posts each emission into resultLiveData, which
 * infoState exposes. fetchStop is a shared stop signal: each new fetch and onCleared emit on it,
 * so the earlier stream ends through takeUntil before a new one subscribes. Types other than the
 * five listed give an already-complete update and an empty stream, so nothing is posted.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.details.info

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.subscribeCompletable
import com.mivaro.bnum.digiposteplus.core.repository.locale.ContactDAO
import com.mivaro.bnum.digiposteplus.core.repository.locale.GoodDAO
import com.mivaro.bnum.digiposteplus.core.repository.locale.HealthDAO
import com.mivaro.bnum.digiposteplus.core.repository.locale.HousingDAO
import com.mivaro.bnum.digiposteplus.core.repository.locale.JobDAO
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.contact.UpdateUniverseContactUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.good.UpdateUniverseGoodUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.health.UpdateUniverseHealthUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.housing.UpdateUniverseHousingUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.job.UpdateUniverseJobUseCase
import com.mivaro.bnum.digiposteplus.core.subscribers.RxFlowableSubscriber

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor

import javax.inject.Inject

class UniverseItemInfoViewModelImpl @Inject constructor(application: Application): BaseViewModel(application),
        IUniverseItemInfoViewModel {

    /**
     * The five update use cases are set by `UniverseItemInfoViewModelImpl$$MemberInjector` after
     * construction; because they are lateinit, reading one before that injection throws.
     */
    @Inject
    lateinit var updateUniverseGoodUseCase : UpdateUniverseGoodUseCase
    @Inject
    lateinit var updateUniverseJobUseCase : UpdateUniverseJobUseCase
    @Inject
    lateinit var updateUniverseHousingUseCase : UpdateUniverseHousingUseCase
    @Inject
    lateinit var updateUniverseContactUseCase : UpdateUniverseContactUseCase
    @Inject
    lateinit var updateUniverseHealthUseCase : UpdateUniverseHealthUseCase

    /**
     * Each DAO supplies the Flowable that fetchItemInfo reads for one universe type; these are
     * injected the same way as the use cases.
     */
    @Inject
    lateinit var goodDAO: GoodDAO
    @Inject
    lateinit var jobDAO: JobDAO
    @Inject
    lateinit var housingDAO: HousingDAO
    @Inject
    lateinit var contactDAO: ContactDAO
    @Inject
    lateinit var healthDAO: HealthDAO

    /** Models to observe */
    private val resultLiveData= MutableLiveData<Any?>()
    /**
     * Receives any failure of the update Completable through subscribeCompletable.
     */
    private val errorEvent = LiveEvent<Throwable>()
    /**
     * Carries no data; an emission only acts as the stop signal for takeUntil. A PublishProcessor
     * does not replay, so an emission ends only the subscriptions active at that moment.
     */
    private val fetchStop = PublishProcessor.create<Unit>()

    /**
     * Returns the same MutableLiveData instance on every read; it is typed Any? because the five
     * DAOs emit different model types.
     */
    override val infoState get() = resultLiveData


    /**
     * Fetches an Universe item info using its Database ID
     */
    private fun fetchItemInfo(uid: String, type: UniverseType) {

        // This must run before the new chain subscribes: it stops the previous item's stream. If
        // it ran after subscribe, takeUntil would end the new stream at once.
        fetchStop.onNext(Unit)
        // Each branch yields a Flowable of a different element type, so the result is handled as a
        // common Flowable. postValue may be called from any thread; if several posts arrive before
        // the main thread runs, LiveData delivers only the latest.
        when(type) {

            UniverseType.GOOD ->
                goodDAO.getGoodAsFlowable(uid)
            UniverseType.JOB->
                jobDAO.getJobAsFlowable(uid)
            UniverseType.HOUSING->
                housingDAO.getHousingAsFlowable(uid)
            UniverseType.CONTACT->
                contactDAO.getContactAsFlowable(uid)
            UniverseType.HEALTH->
                healthDAO.getHealthAsFlowable(uid)
           else->
                Flowable.empty<Any>()
        }.doOnNext { resultLiveData.postValue(it) }.takeUntil(fetchStop).subscribe(RxFlowableSubscriber())
    }

    /**
     * Picks the update use case for the type. Its errors are routed to errorEvent; an unlisted
     * type completes immediately.
     */
    private fun executeUpdate(uid: String, type: UniverseType){

        when(type) {

            UniverseType.GOOD ->
                updateUniverseGoodUseCase.updateGood(uid)
            UniverseType.JOB->
                updateUniverseJobUseCase.updateUniverseJob(uid)
            UniverseType.HOUSING->
                updateUniverseHousingUseCase.updateUniverseHousing(uid)
            UniverseType.CONTACT->
                updateUniverseContactUseCase.updateContact(uid)
            UniverseType.HEALTH->
                updateUniverseHealthUseCase.updateHealth(uid)
            else ->
                Completable.complete()
        }.subscribeCompletable(errorEvent, this)
    }


    /**
     * The update is subscribed before the fetch starts, but the fetch does not wait for it to
     * finish. Both use the same identifier.
     */
    override fun loadItem(identifier: String, type: UniverseType) {

        this.executeUpdate(identifier, type)
        this.fetchItemInfo(identifier, type)
    }

    /**
     * Ends the active DAO subscription when the view model is destroyed, before the base class
     * cleans up.
     */
    override fun onCleared() {
        fetchStop.onNext(Unit)
        super.onCleared()
    }
}
