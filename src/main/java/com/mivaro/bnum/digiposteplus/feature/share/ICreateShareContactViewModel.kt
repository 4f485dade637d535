/*
 * Declares the contract for sharing documents with contacts: loading and filtering contacts,
 * sharing or unsharing, and exposing messages, results, the combined documents-and-contacts data
 * and a separate error event.
 */
package com.mivaro.bnum.digiposteplus.feature.share

import androidx.lifecycle.MutableLiveData

import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.DocumentsAndContacts

interface ICreateShareContactViewModel {
    val messageLiveData: MutableLiveData<String>
    fun shareWithContacts(contactIds: List<String>)
    val contactErrorEvent: LiveEvent<Throwable>
    val resultLiveData: MutableLiveData<Any?>
    fun shareToContacts(listShare: List<String>, listContacts: List<String>, listUnShare : List<String>)
    val documentsAndContactsLiveData: MutableLiveData<DocumentsAndContacts>
    fun loadContacts(contactIds: List<String>)
    fun setContactFilter(value: String)
}
