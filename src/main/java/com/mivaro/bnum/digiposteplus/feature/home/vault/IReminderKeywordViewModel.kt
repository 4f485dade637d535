package com.mivaro.bnum.digiposteplus.feature.home.vault

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder
import com.mivaro.bnum.digiposteplus.core.data.model.database.UserTag
import java.util.Date

interface IReminderKeywordViewModel {
    val document: LiveData<Document>
    /**
     * certificate and reminders are mutable, so views can write to them directly, while document
     * and reminder are read-only.
     */
    val certificate: MutableLiveData<String>
    val reminders: MutableLiveData<List<Reminder>>
    val reminder: LiveData<Reminder>
    val errorEvent: LiveEvent<Throwable>

    fun removeUserTag(userTag: UserTag, document: Document)
    fun loadDocumentReminders(documentId: String)
    fun loadReminder(reminderId: String)
    fun addKeywordToDocument(keyword: String, document: Document)
    /**
     * Takes the existing Reminder, whereas createReminder builds a new one from name, date and
     * document id.
     */
    fun updateReminder(name: String, date: Date, reminder: Reminder)
    fun createReminder(name: String, date: Date, documentId: String)
    fun deleteReminder(reminder: Reminder)
    fun loadDocumentCertificate(context: Context, documentId: String)
}
