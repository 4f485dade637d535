/*
 * Exposes a document's reminders as a Flowable by delegating straight to FileDAO. The fileDAO
 * field is set by field injection after construction.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder

import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import io.reactivex.Flowable
import javax.inject.Inject

class GetRemindersUseCase @Inject constructor() {
    @Inject
    lateinit var fileDAO: FileDAO

    fun getReminders(documentId: String): Flowable<List<Reminder>> = fileDAO.getRemindersAsFlowable(documentId)
}
