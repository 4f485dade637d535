package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseItem
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseJob
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.executeTransaction
import com.vicpin.krealmextensions.queryAsFlowable
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.save
import com.vicpin.krealmextensions.saveAll
import io.reactivex.Flowable
import io.realm.RealmQuery
import javax.inject.Inject

/**
 * Stored jobs (employers) of the job universe, the way HousingDAO keeps housings.
 */
class JobDAO @Inject constructor() {

    private fun getJob(jobIdentifier: String?) = UniverseJob().queryFirst { whereIdentifier(jobIdentifier) }

    private fun RealmQuery<UniverseJob>.whereIdentifier(jobIdentifier: String?) {
        equalTo("identifier", jobIdentifier)
    }

    /** Emits the job with this identifier each time it is stored; nothing while none is. */
    fun getJobAsFlowable(jobIdentifier: String?): Flowable<UniverseJob> =
        UniverseJob().queryAsFlowable { whereIdentifier(jobIdentifier) }
            .filter { it.isNotEmpty() }
            .map { it.first() }

    fun save(job: UniverseJob) {
        executeTransaction { job.save() }
    }

    // Replaces every stored job and every job universe item with the given list
    fun saveAll(jobs: List<UniverseJob>) {
        executeTransaction {
            UniverseItem().delete { equalTo("type", UniverseType.JOB.jsonValue) }
            UniverseJob().deleteAll()
            jobs.saveAll()
        }
    }

    // Keeps the procedures and documents already stored for the edited job
    fun saveEdit(job: UniverseJob) {
        executeTransaction {
            val stored = getJob(job.identifier)?.universeItem
            if (stored != null) {
                job.universeItem?.let {
                    it.procedures = stored.procedures
                    it.documents = stored.documents
                }
            }
            job.save()
        }
    }
}
