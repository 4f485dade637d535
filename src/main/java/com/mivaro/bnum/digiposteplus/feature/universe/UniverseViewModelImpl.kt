/*
 * Serves the universe screens by turning use-case calls into LiveData. Read methods wrap each use
 * case's stream with LiveDataReactiveStreams, so each call returns a new LiveData. Write methods
 * chain Completables with andThen, so the refresh step runs only after the change step completes.
 * On completion most write methods post to a MutableLiveData exposed through an interface member,
 * and each subscription passes errorEvent and this object to subscribeWithErrors. All use cases
 * are lateinit fields filled by the member injector after construction.
 */
package com.mivaro.bnum.digiposteplus.feature.universe

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData

import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseContact
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseGood
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHealth
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHousing
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseItem
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseJob
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.subscribeWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.applySchedulers
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.AddUniverseItemDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.AddUniverseItemProcedureUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.DeleteUniverseItemDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.DeleteUniverseItemPictureUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.DeleteUniverseItemUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.GetUniverseItemUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.GetUniverseItemsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.UpdateUniverseItemDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.UpdateUniverseItemProceduresUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.UpdateUniverseItemsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.good.GetUniverseGoodUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.health.GetUniverseHealthUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.housing.GetUniverseHousingUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.job.GetUniverseJobUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.job.UpdateUniverseJobUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share.GetContactByIdUseCase

import javax.inject.Inject

/**
 * Only the Application comes through the constructor, and it is handed on to BaseViewModel. The
 * injected fields below are read only inside method bodies.
 */
class UniverseViewModelImpl @Inject constructor(application: Application) : BaseViewModel(application), IUniverseViewModel {

    @Inject
    lateinit var updateUniverseItemsUseCase: UpdateUniverseItemsUseCase
    @Inject
    lateinit var getUniverseItemsUseCase: GetUniverseItemsUseCase
    @Inject
    lateinit var getUniverseItemUseCase: GetUniverseItemUseCase
    @Inject
    lateinit var getUniverseGoodUseCase: GetUniverseGoodUseCase
    @Inject
    lateinit var getUniverseHousingUseCase: GetUniverseHousingUseCase
    @Inject
    lateinit var updateUniverseJobUseCase: UpdateUniverseJobUseCase
    @Inject
    lateinit var getUniverseJobUseCase: GetUniverseJobUseCase
    @Inject
    lateinit var getUniverseContactUseCase: GetContactByIdUseCase
    @Inject
    lateinit var getUniverseHealthUseCase: GetUniverseHealthUseCase
    @Inject
    lateinit var updateUniverseItemDocumentsUseCase: UpdateUniverseItemDocumentsUseCase
    @Inject
    lateinit var addUniverseItemDocumentUseCase: AddUniverseItemDocumentUseCase
    @Inject
    lateinit var deleteUniverseItemDocumentUseCase: DeleteUniverseItemDocumentUseCase
    @Inject
    lateinit var addUniverseItemProcedureUseCase: AddUniverseItemProcedureUseCase
    @Inject
    lateinit var updateUniverseItemProceduresUseCase: UpdateUniverseItemProceduresUseCase
    @Inject
    lateinit var deleteUniverseItemUseCase: DeleteUniverseItemUseCase
    @Inject
    lateinit var deleteUniverseItemPictureUseCase: DeleteUniverseItemPictureUseCase

    /**
     * Void-typed events carry no data, so posting null only signals that a step finished.
     * getSaveEvent exposes this one, and updateItem posts it.
     */
    private val documentAddedEvent = MutableLiveData<Void>()
    override fun getSaveEvent() = documentAddedEvent

    private val documentDeletedEvent = MutableLiveData<Void>()
    /**
     * The loadingEvent property returns documentDeletedEvent. Observers of loadingEvent therefore
     * see the completion that addItem posts after a document is deleted.
     */
    override val loadingEvent get() = documentDeletedEvent

    private val procedureAddedEvent = MutableLiveData<ProcedureUser>()
    /**
     * This event carries the ProcedureUser object passed to updateProcedureUser, posted once its
     * procedure is added and refreshed.
     */
    override val procedureUser get() = procedureAddedEvent

    private val itemDeletedEvent = MutableLiveData<Void>()
    /**
     * getRefreshEvent fires after deleteItem completes, and getDeleteEvent below fires after
     * deleteItemsOfType completes.
     */
    override fun getRefreshEvent() = itemDeletedEvent

    private val pictureDeletedEvent = MutableLiveData<Void>()
    override fun getDeleteEvent() = pictureDeletedEvent

    private val errorEvent = LiveEvent<Throwable>()
    override val error get() = errorEvent

    /**
     * Starts updateItems for the type and returns at once. No event of this class is posted on
     * success.
     */
    override fun clearItems(type: UniverseType) {
        updateUniverseItemsUseCase.updateItems(type)
                .subscribeWithErrors(errorEvent, this)
    }

    /**
     * fromPublisher subscribes to the use case's stream only while the returned LiveData has
     * active observers. Each call therefore creates a separate LiveData with its own subscription.
     */
    override fun getItemById(type: UniverseType, itemIdentifier: String): LiveData<UniverseItem> {
        return LiveDataReactiveStreams.fromPublisher(getUniverseItemUseCase.getUniverseItem(type, itemIdentifier))
    }

    override fun getGoodById(id: String): LiveData<UniverseGood> {
        return LiveDataReactiveStreams.fromPublisher(getUniverseGoodUseCase.getGood(id))
    }

    override fun getHousingById(id: String): LiveData<UniverseHousing> {
        return LiveDataReactiveStreams.fromPublisher(getUniverseHousingUseCase.getUniverseHousing(id))
    }

    override fun getJobById(id: String): LiveData<UniverseJob> {
        return LiveDataReactiveStreams.fromPublisher(getUniverseJobUseCase.getUniverseJob(id))
    }

    override fun getContactById(id: String): LiveData<UniverseContact> {
        return LiveDataReactiveStreams.fromPublisher(getUniverseContactUseCase.executeAsFlowable(id))
    }

    override fun getHealthById(id: String): LiveData<UniverseHealth> {
        return LiveDataReactiveStreams.fromPublisher(getUniverseHealthUseCase.getHealth(id))
    }

    override fun getItemsByType(type: UniverseType): LiveData<List<UniverseItem>> {
        return LiveDataReactiveStreams.fromPublisher(getUniverseItemsUseCase.getUniverseItems(type))
    }

    /**
     * Refreshes the item's documents and then its procedures. andThen starts updateProcedures only
     * after updateDocuments completes, and an error in the first step skips the second. Nothing is
     * posted on success.
     */
    override fun removeItem(type: UniverseType, itemId: String) {
        updateUniverseItemDocumentsUseCase.updateDocuments(type, itemId).andThen(
                updateUniverseItemProceduresUseCase.updateProcedures(type, itemId)
        )
                .subscribeWithErrors(errorEvent, this)
    }

    /**
     * Adds documentId to the item, then refreshes its documents. doOnComplete runs only when both
     * steps finish without error. For example, if addDocument fails, updateDocuments never runs,
     * documentAddedEvent (getSaveEvent) is not posted, and the error goes to the subscription.
     */
    override fun updateItem(type: UniverseType, itemId: String, documentId: String) {
        addUniverseItemDocumentUseCase.addDocument(type, itemId, documentId).andThen(
                updateUniverseItemDocumentsUseCase.updateDocuments(type, itemId)
        )
                .doOnComplete {
                    // postValue can be called from any thread and delivers on the main thread.
                    // Several posts made before delivery collapse into one.
                    documentAddedEvent.postValue(null)
                }
                .subscribeWithErrors(errorEvent, this)
    }

    /**
     * Deletes documentId from the item, then refreshes its documents. It posts
     * documentDeletedEvent, which is read through loadingEvent, only once both steps complete.
     */
    override fun addItem(type: UniverseType, itemId: String, documentId: String) {
        deleteUniverseItemDocumentUseCase.deleteUniverseItemDocument(type, itemId, documentId).andThen(
                updateUniverseItemDocumentsUseCase.updateDocuments(type, itemId)
        )
                .doOnComplete {
                    documentDeletedEvent.postValue(null)
                }
                .subscribeWithErrors(errorEvent, this)
    }

    /**
     * With a null userProcedureId the whole chain is skipped: nothing is added, no error is
     * reported and no event is posted. Otherwise the id is added and the procedures are refreshed.
     * The same ProcedureUser object is then posted to observers of procedureUser.
     */
    override fun updateProcedureUser(type: UniverseType, itemId: String, procedureUser: ProcedureUser) {
        procedureUser.userProcedureId?.let { userProcedureId ->
            addUniverseItemProcedureUseCase.addProcedure(type, itemId, userProcedureId)
                    .andThen(
                            updateUniverseItemProceduresUseCase.updateProcedures(type, itemId)
                    )
                    .doOnComplete {
                        procedureAddedEvent.postValue(procedureUser)
                    }
                    .subscribeWithErrors(errorEvent, this)
        }
    }

    /**
     * Deletes the item. itemDeletedEvent, read through getRefreshEvent, is posted only on
     * completion.
     */
    override fun deleteItem(type: UniverseType, itemId: String) {
        deleteUniverseItemUseCase.deleteUniverseItem(type, itemId)
                .doOnComplete {
                    itemDeletedEvent.postValue(null)
                }
                .subscribeWithErrors(errorEvent, this)
    }

    /**
     * Deletes the picture of item id for the type. This is the only write chain that calls
     * applySchedulers before subscribing. pictureDeletedEvent, read through getDeleteEvent, is
     * posted on completion.
     */
    override fun deleteItemsOfType(type: UniverseType, id: String) {
        deleteUniverseItemPictureUseCase.deleteUniverseItemPicture(type, id).applySchedulers()
                .doOnComplete {
                    pictureDeletedEvent.postValue(null)
                }
                .subscribeWithErrors(errorEvent, this)
    }
}
