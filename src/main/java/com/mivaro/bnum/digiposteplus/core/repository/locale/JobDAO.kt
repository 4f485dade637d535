package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseItem
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseJob
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.vicpin.krealmextensions.b
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.e
import com.vicpin.krealmextensions.o
import com.vicpin.krealmextensions.p
import com.vicpin.krealmextensions.queryAsFlowable
import com.vicpin.krealmextensions.saveAll
import io.reactivex.Flowable
import io.realm.RealmQuery
import javax.inject.Inject

/**
 * Stored jobs (employers) of the job universe, the way HousingDAO keeps housings.
 */
class JobDAO @Inject constructor() {

    private fun getJob(jobIdentifier: String?) = UniverseJob().o { whereIdentifier(jobIdentifier) }

    private fun RealmQuery<UniverseJob>.whereIdentifier(jobIdentifier: String?) {
        k("identifier", jobIdentifier)
    }

    /** Emits the job with this identifier each time it is stored; nothing while none is. */
    fun getJobAsFlowable(jobIdentifier: String?): Flowable<UniverseJob> =
        UniverseJob().queryAsFlowable { whereIdentifier(jobIdentifier) }
            .filter { it.isNotEmpty() }
            .map { it.first() }

    fun save(job: UniverseJob) {
        e { job.p() }
    }

    // Replaces every stored job and every job universe item with the given list
    fun saveAll(jobs: List<UniverseJob>) {
        e {
            UniverseItem().b { k("type", UniverseType.JOB.jsonValue) }
            UniverseJob().c()
            jobs.saveAll()
        }
    }

    // Keeps the procedures and documents already stored for the edited job
    fun saveEdit(job: UniverseJob) {
        e {
            val stored = getJob(job.identifier)?.universeItem
            if (stored != null) {
                job.universeItem?.let {
                    it.procedures = stored.procedures
                    it.documents = stored.documents
                }
            }
            job.p()
        }
    }
}
