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
     * keyword and reminders are mutable, so views can write to them directly, while document and
     * reminder are read-only.
     */
    val keyword: MutableLiveData<String>
    val reminders: MutableLiveData<List<Reminder>>
    val reminder: LiveData<Reminder>
    val errorEvent: LiveEvent<Throwable>

    fun addUserTag(userTag: UserTag, document: Document)
    fun searchKeyword(keyword: String)
    fun addKeyword(keyword: String)
    fun addKeywordToDocument(keyword: String, document: Document)
    /**
     * Takes the existing Reminder, whereas createReminder builds a new one from keyword, date and
     * comment.
     */
    fun updateReminder(keyword: String, date: Date, reminder: Reminder)
    fun createReminder(keyword: String, date: Date, comment: String)
    fun deleteReminder(reminder: Reminder)
    fun showKeywords(context: Context, documentId: String)
}
