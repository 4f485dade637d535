/*
 * Creates a universe item on the server from a form object and stores the result locally. The
 * form's subclass selects the REST call and the DAO. The object that call emits is run through
 * generateUniverseItem, saved in that DAO, and then reduced to its identifier, which is what the
 * returned Single emits. A failed REST call skips the save and reaches the subscriber as the
 * Single's error.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.AUniverseItemFormObject
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.universe.ContactFormObjectNew
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.universe.GoodFormObject
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.universe.HealthFormObject
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.universe.HousingFormObject
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.universe.JobFormObject
import com.mivaro.bnum.digiposteplus.core.extension.realm.generateUniverseItem
import com.mivaro.bnum.digiposteplus.core.repository.locale.ContactDAO
import com.mivaro.bnum.digiposteplus.core.repository.locale.GoodDAO
import com.mivaro.bnum.digiposteplus.core.repository.locale.HealthDAO
import com.mivaro.bnum.digiposteplus.core.repository.locale.HousingDAO
import com.mivaro.bnum.digiposteplus.core.repository.locale.JobDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

/**
 * The dependencies are lateinit and field-injected, so an instance made with the constructor alone
 * cannot run execute until the member injector has set them.
 */
class CreateUniverseItemUseCase @Inject constructor() {

    @Inject
    lateinit var contactDAO: ContactDAO
    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient
    @Inject
    lateinit var goodDAO: GoodDAO
    @Inject
    lateinit var healthDAO: HealthDAO
    @Inject
    lateinit var housingDAO: HousingDAO
    @Inject
    lateinit var jobDao: JobDAO

    /**
     * Same as execute, under another name.
     */
    fun createItem(item: AUniverseItemFormObject) = execute(item)

    /**
     * Picks the branch by the form's runtime type. Each of the five handled subclasses goes to its
     * own REST call and DAO, and any other subclass gets an error Single without a request being
     * made.
     */
    fun execute(item: AUniverseItemFormObject): Single<String> {
        return when (item) {
            is JobFormObject -> digiposteRestClient.addJob(item)
                    .doOnSuccess {
                        // generateUniverseItem runs before jobDao.save, so the DAO receives the item
                        // after it has been processed.
                        it.generateUniverseItem()
                        jobDao.save(it)
                    }
                    .map {
                        // This map runs after doOnSuccess, so the caller receives the identifier
                        // only once the local save has finished. If generateUniverseItem or save
                        // throws, the Single errors instead.
                        it.identifier
                    }

            is HousingFormObject -> digiposteRestClient.addHousing(item)
                    .doOnSuccess {
                        // Same order as the job branch: the emitted object is processed first,
                        // then stored.
                        it.generateUniverseItem()
                        housingDAO.save(it)
                    }
                    .map {
                        it.identifier
                    }

            is GoodFormObject -> digiposteRestClient.addGood(item)
                    .doOnSuccess {
                        it.generateUniverseItem()
                        goodDAO.save(it)
                    }
                    .map {
                        it.identifier
                    }

            is ContactFormObjectNew -> digiposteRestClient.addContact(item)
                    .doOnSuccess {
                        it.generateUniverseItem()
                        contactDAO.save(it)
                    }
                    .map {
                        it.identifier
                    }

            is HealthFormObject -> digiposteRestClient.addHealth(item)
                    .doOnSuccess {
                        it.generateUniverseItem()
                        // Health items follow the same order and end in healthDAO.save before the
                        // identifier is mapped.
                        healthDAO.save(it)
                    }
                    .map {
                        // The identifier comes from the object that addHealth emitted, the same
                        // one just saved.
                        it.identifier
                    }

            else -> Single.error(Throwable("Cas non géré"))
        }
    }
}
