/*
 * Reloads every item of one universe type from the REST client and stores them through the DAO for
 * that type. Each branch fetches a list, calls generateUniverseItem on every entry before saving,
 * and returns a Completable that drops the response. JOB, GOOD, HOUSING, CONTACT and HEALTH are
 * handled, and any other type completes at once without a request.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.extension.applySchedulers
import com.mivaro.bnum.digiposteplus.core.extension.realm.generateUniverseItem
import com.mivaro.bnum.digiposteplus.core.repository.locale.ContactDAO
import com.mivaro.bnum.digiposteplus.core.repository.locale.GoodDAO
import com.mivaro.bnum.digiposteplus.core.repository.locale.HealthDAO
import com.mivaro.bnum.digiposteplus.core.repository.locale.HousingDAO
import com.mivaro.bnum.digiposteplus.core.repository.locale.JobDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

class UpdateUniverseItemsUseCase @Inject constructor() {

    @Inject
    internal lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    internal lateinit var jobDao: JobDAO

    @Inject
    internal lateinit var goodDao: GoodDAO

    @Inject
    internal lateinit var housingDAO: HousingDAO

    @Inject
    internal lateinit var contactDAO: ContactDAO

    @Inject
    internal lateinit var healthDAO: HealthDAO

    public fun updateItems(type: UniverseType): Completable {
        // The when must yield a Completable for every type, hence the else branch that makes no
        // network call and no save.
        return when (type) {
            UniverseType.JOB -> digiposteRestClient.getJobs()
                    .doOnSuccess { employers ->
                        employers.employers.forEach { it.generateUniverseItem() }
                        jobDao.saveAll(employers.employers)
                    }.ignoreElement().applySchedulers()
            UniverseType.GOOD -> digiposteRestClient.getGoods()
                    .doOnSuccess { goods ->
                        goods.goods.forEach { it.generateUniverseItem() }
                        goodDao.save(goods.goods)
                    }.ignoreElement().applySchedulers()
            UniverseType.HOUSING -> digiposteRestClient.getHousings()
                    .doOnSuccess { housings ->
                        housings.housings.forEach { it.generateUniverseItem() }
                        housingDAO.save(housings.housings)
                    }.ignoreElement().applySchedulers()
            UniverseType.CONTACT -> digiposteRestClient.getContacts()
                    .doOnSuccess { contacts ->
                        val universeContacts = contacts.map {
                            // Contacts arrive as a plain list. Each one is first converted with
                            // contactDAO.toUniverseContact, passing false, and the same
                            // generate-then-save steps then run on the converted list.
                            contactDAO.toUniverseContact(it, false)
                        }
                        universeContacts.forEach { it.generateUniverseItem() }
                        // Job and contact lists go through saveAll, while goods, housings and
                        // healths are passed as a whole list to save.
                        contactDAO.saveAll(universeContacts)
                    }.ignoreElement().applySchedulers()
            UniverseType.HEALTH -> digiposteRestClient.getHealths()
                    .doOnSuccess { healths ->
                        healths.healths.forEach { it.generateUniverseItem() }
                        healthDAO.save(healths.healths)
                    }.ignoreElement().applySchedulers()
            else -> Completable.complete()
        }
    }
}
