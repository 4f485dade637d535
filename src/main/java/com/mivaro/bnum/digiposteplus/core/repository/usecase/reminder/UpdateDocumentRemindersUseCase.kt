/*
 * Refreshes one document's reminders in three steps: fetch them from the Digiposte server, take
 * the list out of the response, then write it for that document through FileDAO. Nothing runs
 * until the returned Completable is subscribed, and both lateinit fields must be injected first.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder

import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSReminders
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

class UpdateDocumentRemindersUseCase @Inject constructor(){
    @Inject lateinit var digiposteRestClient: DigiposteRestClient
    @Inject lateinit var fileDAO: FileDAO

    private fun extractReminders(wsReminders: WSReminders) = wsReminders.reminders

    /**
     * fromAction delays the DAO write until this inner Completable is subscribed, which happens
     * only after the fetch succeeds. If the DAO throws, the chain ends with that error.
     */
    private fun createUpdateCompletable(documentId: String, reminders: List<Reminder>) =
            Completable.fromAction { this.storeDocumentReminders(documentId,reminders) }

    private fun storeDocumentReminders(documentId: String, reminders: List<Reminder>) =
            fileDAO.updateReminders(documentId,reminders)

    /**
     * If the fetch fails, the write is skipped and the error reaches the subscriber.
     */
    fun updateDocumentReminders(documentId: String): Completable =
            digiposteRestClient
                    .getDocumentReminders(documentId)
                    .map { this.extractReminders(it) }
                    .flatMapCompletable { this.createUpdateCompletable(documentId,it) }
}
