/*
 * Sends an edit of one universe item to the server and, once the server answers, stores the
 * returned item through the DAO that matches the form's concrete type, then emits that item's
 * identifier. The runtime subtype of the form object picks both the rest call and the DAO. Any
 * other subtype gives an InvalidParameterException error without contacting the server. The six
 * dependencies are lateinit fields filled by the member injector after construction, so a branch
 * run before injection throws UninitializedPropertyAccessException.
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
import java.security.InvalidParameterException
import javax.inject.Inject

class EditUniverseItemUseCase @Inject constructor() {

    /**
     * Every branch edits through this client. A failed request reaches the subscriber unchanged,
     * and neither the local save nor the identifier mapping runs.
     */
    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var jobDao: JobDAO

    @Inject
    lateinit var housingDAO: HousingDAO

    @Inject
    lateinit var goodDAO: GoodDAO

    @Inject
    lateinit var contactDAO: ContactDAO

    @Inject
    lateinit var healthDAO: HealthDAO

    /**
     * Sends the edited item to the server, stores the returned item locally
     * and emits its identifier.
     */
    fun editItem(identifier: String, item: AUniverseItemFormObject): Single<String> {
        // Smart casts in each branch let the matching typed edit call take the form object. For
        // example, a JobFormObject goes to editJob and is saved through jobDao.
        return when (item) {
            is JobFormObject -> digiposteRestClient.editJob(identifier, item).doOnSuccess {
                // doOnSuccess runs only after the request succeeds. If generateUniverseItem or saveEdit
                // throws, the Single fails and no identifier is emitted. The same holds for every
                // branch below.
                it.generateUniverseItem()
                // The return value of generateUniverseItem is ignored. Only its effect on the
                // received object matters, and it runs before saveEdit stores that object.
                jobDao.saveEdit(it)
            }.map { it.identifier }

            is HousingFormObject -> digiposteRestClient.editHousing(identifier, item).doOnSuccess {
                it.generateUniverseItem()
                // The housing, good, contact and health branches repeat the same request, prepare,
                // save and map sequence with their own client method and DAO.
                housingDAO.saveEdit(it)
            }.map { it.identifier }

            is GoodFormObject -> digiposteRestClient.editGood(identifier, item).doOnSuccess {
                it.generateUniverseItem()
                goodDAO.saveEdit(it)
            }.map { it.identifier }

            is ContactFormObjectNew -> digiposteRestClient.editContact(identifier, item).doOnSuccess {
                it.generateUniverseItem()
                contactDAO.saveEdit(it)
            }.map { it.identifier }

            is HealthFormObject -> digiposteRestClient.editHealth(identifier, item).doOnSuccess {
                it.generateUniverseItem()
                healthDAO.saveEdit(it)
            }.map { it.identifier }

            else -> Single.error(InvalidParameterException())
        }
    }
}
