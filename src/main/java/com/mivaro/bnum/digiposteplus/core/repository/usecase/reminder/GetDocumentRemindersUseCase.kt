/*
 * Reads one document's reminders from the local file store as a Flowable. It passes documentId
 * through unchanged and contacts neither the reminder store nor the server.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder

import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import io.reactivex.Flowable
import javax.inject.Inject

class GetDocumentRemindersUseCase @Inject constructor() {

    @Inject
    lateinit var fileDAO: FileDAO

    fun getDocumentReminders(documentId: String): Flowable<List<Reminder>> {
        return fileDAO.getRemindersAsFlowable(documentId)
    }
}
