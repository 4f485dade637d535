package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.extension.asIoCompletable
import com.mivaro.bnum.digiposteplus.core.extension.realm.generateContactItem
import com.mivaro.bnum.digiposteplus.core.extension.realm.generateGoodItem
import com.mivaro.bnum.digiposteplus.core.extension.realm.generateHealthItem
import com.mivaro.bnum.digiposteplus.core.extension.realm.generateHousingItem
import com.mivaro.bnum.digiposteplus.core.extension.realm.generateJobItem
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

    /**
     * Downloads the full list for one universe type and saves it through that type's DAO. A type
     * without a branch completes at once, with no network call.
     */
    public fun updateItems(type: UniverseType): Completable {
        return when (type) {
            UniverseType.JOB -> digiposteRestClient.getJobs()
                    .doOnSuccess { employers ->
                        employers.employers.forEach { it.generateJobItem() }
                        jobDao.saveAll(employers.employers)
                    }.ignoreElement().asIoCompletable()
            UniverseType.GOOD -> digiposteRestClient.getGoods()
                    .doOnSuccess { goods ->
                        goods.goods.forEach { it.generateGoodItem() }
                        goodDao.save(goods.goods)
                    }.ignoreElement().asIoCompletable()
            UniverseType.HOUSING -> digiposteRestClient.getHousings()
                    .doOnSuccess { housings ->
                        housings.housings.forEach { it.generateHousingItem() }
                        housingDAO.save(housings.housings)
                    }.ignoreElement().asIoCompletable()
            UniverseType.CONTACT -> digiposteRestClient.getContacts()
                    .doOnSuccess { contacts ->
                        val universeContacts = contacts.map {
                            contactDAO.toUniverseContact(it, false)
                        }
                        universeContacts.forEach { it.generateContactItem() }
                        contactDAO.saveAll(universeContacts)
                    }.ignoreElement().asIoCompletable()
            UniverseType.HEALTH -> digiposteRestClient.getHealths()
                    .doOnSuccess { healths ->
                        healths.healths.forEach { it.generateHealthItem() }
                        healthDAO.save(healths.healths)
                    }.ignoreElement().asIoCompletable()
            else -> Completable.complete()
        }
    }
}
