/*
 * Extensions that add conditions to a Realm query of documents, folders or reminders by field
 * name. Most return Unit and change the receiver, so callers apply them one after another on the
 * same query object. An empty folder id means the root level and becomes an isNull test. Location
 * filters compare against enum names, for inbox and safe or for the trash locations. Offline
 * filters test offlineStatus, either for presence or against the jsonValue of DOWNLOADED and
 * PENDING.
 */
package com.mivaro.bnum.digiposteplus.core.extension.realm

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.data.model.database.OfflineStatus
import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.DocumentLocation
import com.mivaro.bnum.digiposteplus.feature.home.vault.Sort
import io.realm.RealmQuery
import io.realm.Sort as RealmSort

/**
 * For example, "" matches documents whose folderId is null, and "abc" matches folderId equal to
 * "abc".
 */
fun RealmQuery<Document>.applyDocumentFolderFilter(folderId: String)  {
    if (folderId.isEmpty()) {
        isNull("folderId")
    }else{
        equalTo("folderId", folderId)
    }
}

fun RealmQuery<Document>.filterInboxOrSafeDocuments(): RealmQuery<Document> =
        `in`("location", arrayOf(DocumentLocation.INBOX.name, DocumentLocation.SAFE.name))

/**
 * The field comes from the sort family. For example, SENDER_DESC sorts senderName descending and
 * CHRONO sorts creationDate ascending.
 */
fun RealmQuery<Document>.sortDocuments(sort: Sort) {
    val field = when (sort) {
        Sort.ALPHA, Sort.ALPHA_DESC -> "filename"
        Sort.CHRONO, Sort.CHRONO_DESC -> "creationDate"
        Sort.SENDER, Sort.SENDER_DESC -> "senderName"
    }
    // Any key other than the three plain ascending ones sorts descending.
    val direction = if (sort != Sort.CHRONO && sort != Sort.ALPHA && sort != Sort.SENDER)
        RealmSort.DESCENDING
    else
        RealmSort.ASCENDING

    sort(field, direction)
}

fun RealmQuery<Folder>.filterFolderById(id: String) {
    equalTo("identifier", id)
}


/**
 * The if/else is an expression whose value is the query from isNull or equalTo, so and() chains
 * onto the same query: the parent matches and the location is inbox or safe.
 */
fun RealmQuery<Folder>.filterFoldersByParent(folderId: String) {
    if (folderId.isEmpty()) {
        isNull("parentFolderId")
    } else {
        equalTo("parentFolderId", folderId)
    }.and().filterInboxOrSafeFolders()
}

fun RealmQuery<Folder>.filterInboxOrSafeFolders(): RealmQuery<Folder> =
        `in`("location", arrayOf(DocumentLocation.INBOX.name, DocumentLocation.SAFE.name))

fun RealmQuery<Document>.filterDocumentsByFolder(folderId: String) {
    if (folderId.isEmpty()) {
        this.isNull("folderId")
    } else {
        this.equalTo("folderId", folderId)
    }.and().filterInboxOrSafeDocuments()
}

fun RealmQuery<Document>.filterDocumentById(id: String) {
    equalTo("identifier", id)
}

fun RealmQuery<Reminder>.filterReminderById(id: String) {
    equalTo("identifier", id)
}

fun RealmQuery<Document>.whereDocumentHasOfflineStatus() {
    isNotNull("offlineStatus")
}

fun RealmQuery<Folder>.whereFolderHasOfflineStatus() {
    isNotNull("offlineStatus")
}

/**
 * The two alternatives are not wrapped in a group, unlike the trash filters below.
 */
fun RealmQuery<Document>.filterOfflineDocuments() {
    equalTo("offlineStatus", OfflineStatus.DOWNLOADED.jsonValue)
            .or()
            .equalTo("offlineStatus", OfflineStatus.PENDING.jsonValue)
}

fun RealmQuery<Folder>.filterOfflineFolders() {
    equalTo("offlineStatus", OfflineStatus.DOWNLOADED.jsonValue)
        .or()
        .equalTo("offlineStatus", OfflineStatus.PENDING.jsonValue)
}


/**
 * The group keeps the three-way or apart from the offlineStatus test that follows it.
 */
fun RealmQuery<Document>.filterOutTrashedDocuments() {
    // Selects trashed documents whose offline status is not null
    beginGroup()
            .equalTo("location", DocumentLocation.TRASH_INBOX.name)
            .or()
            .equalTo("location", DocumentLocation.TRASH_SAFE.name)
            .or()
            .equalTo("location", DocumentLocation.TRASH.name)
            .endGroup()
            .and()
            .isNotNull("offlineStatus")
}

fun RealmQuery<Folder>.filterOutTrashedFolders() {
    // Selects trashed folders whose offline status is not null
    beginGroup()
        .equalTo("location", DocumentLocation.TRASH_INBOX.name)
        .or()
        .equalTo("location", DocumentLocation.TRASH_SAFE.name)
        .or()
        .equalTo("location", DocumentLocation.TRASH.name)
        .endGroup()
        .and()
        .isNotNull("offlineStatus")
}

/**
 * Matches only the inbox and safe trash locations, while the folder version below also matches
 * TRASH.
 */
fun RealmQuery<Document>.filterOutTrashInboxAndSafeDocuments() {
    equalTo("location", DocumentLocation.TRASH_INBOX.name)
            .or()
            .equalTo("location", DocumentLocation.TRASH_SAFE.name)
}

fun RealmQuery<Folder>.filterOutTrashInboxAndSafeFolders() {
    equalTo("location", DocumentLocation.TRASH_INBOX.name)
            .or()
            .equalTo("location", DocumentLocation.TRASH_SAFE.name)
            .or()
            .equalTo("location", DocumentLocation.TRASH.name)
}

fun RealmQuery<Document>.filterInboxOrSafeOfflineDocuments() {
    isNotNull("offlineStatus").and().filterInboxOrSafeDocuments()
}

/**
 * Both branches require a non-null offlineStatus and a folderId match, either null at the root or
 * the given id. The shared tail then limits results to inbox or safe.
 */
fun RealmQuery<Document>.filterOfflineDocumentsInFolder(folderId: String) {
   if (folderId.isEmpty()) {
       isNull("folderId").and().isNotNull("offlineStatus")
   } else {
       equalTo("folderId", folderId).and().isNotNull("offlineStatus")
   }.and().filterInboxOrSafeDocuments()
}

fun RealmQuery<Folder>.filterInboxOrSafeOfflineFolders() {
    isNotNull("offlineStatus").and().filterInboxOrSafeFolders()
}
