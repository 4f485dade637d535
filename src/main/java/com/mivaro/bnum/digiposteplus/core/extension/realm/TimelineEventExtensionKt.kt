/*
 * Extension functions on TimelineEvent that turn an event into display text from string and plural
 * resources, and into an Intent for the screen that matches its type. getTimelineEventIntent first
 * resolves the raw type through getTimelineEventType. It then reads the nested payload that type
 * relies on: membership, document, share, contact or procedure. Most functions return null when
 * that payload or its id is absent, so callers must handle a null text or Intent.
 */
@file:JvmName("TimelineEventExtensionKt")

package com.mivaro.bnum.digiposteplus.core.extension.realm

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineEvent
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.enums.TimelineEventTypeEnum
import com.mivaro.bnum.digiposteplus.core.extension.formatTime
import com.mivaro.bnum.digiposteplus.core.menu.HomeMenu
import com.mivaro.bnum.digiposteplus.feature.document.details.DocumentDetailsActivity
import com.mivaro.bnum.digiposteplus.feature.folder.FolderActivity
import com.mivaro.bnum.digiposteplus.feature.home.menu.HomeActivity
import com.mivaro.bnum.digiposteplus.feature.home.organization.details.MembershipDetailsActivity
import com.mivaro.bnum.digiposteplus.feature.home.profile.ProfileActivity
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultNavigationMode
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.contacts.DetailShareContactActivity
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.links.ShareDetailLinksActivity
import com.mivaro.bnum.digiposteplus.feature.procedure.ProcedureDetailsActivity

/**
 * The raw type is mapped through TimelineEventTypeEnum.get; any result that getTimelineEventIntent
 * does not list reaches its else branch and yields no Intent.
 */
fun TimelineEvent.getTimelineEventType() =
    TimelineEventTypeEnum.get(type)

/**
 * Yields null when the event has no sender.
 */
fun TimelineEvent.getTimelineSenderName(resources: Resources) =
    sender?.name

/**
 * With no contact, null is passed as the format argument rather than the whole call returning
 * null.
 */
fun TimelineEvent.getTimelineContactNotificationText(resources: Resources) =
    resources.getString(R.string.timeline_event_contact_notification, contact?.firstName)

fun TimelineEvent.getTimelineDocumentSyncText(resources: Resources) =
    document?.let {
        // The count is passed twice: the first selects the plural form and the second fills the
        // placeholder, so a documentsCount of 3 picks the plural form and inserts 3.
        resources.getQuantityString(
            R.plurals.timeline_event_document_synchronized,
            it.documentsCount,
            it.documentsCount
        )
    }

/**
 * Reuses the synchronized-documents plural with uploadedDocumentsCount from the event itself, so
 * unlike the sync text it never returns null.
 */
fun TimelineEvent.getTimelineUploadedDocumentsText(resources: Resources) =
    resources.getQuantityString(
        R.plurals.timeline_event_document_synchronized,
        uploadedDocumentsCount,
        uploadedDocumentsCount
    )

/**
 * Returns null without reminderDetails; a null event date is still passed to the format as null.
 */
fun TimelineEvent.getTimelineProcedureReminderText(resources: Resources) =
    reminderDetails?.let {
        resources.getString(
            R.string.timeline_event_procedure_reminder,
            it.message,
            date?.formatTime()
        )
    }

fun TimelineEvent.getTimelineShareExpiredText(resources: Resources) =
    share?.let {
        // The expired text shows the share's expirationDate, while the opened text below uses
        // startDate.
        resources.getString(R.string.timeline_event_share_expired, it.title, it.expirationDate?.formatTime())
    }

/**
 * Not guarded like its neighbours: a missing share still yields a string, with a null title
 * argument.
 */
fun TimelineEvent.getTimelineShareNotOpenedText(resources: Resources) =
    resources.getString(R.string.timeline_event_share_not_opened, share?.title)

fun TimelineEvent.getTimelineShareOpenedText(resources: Resources) =
    share?.let {
        resources.getString(R.string.timeline_event_share_opened, it.title, it.startDate?.formatTime())
    }

fun TimelineEvent.getTimelineEventIntent(context: Context): Intent? =
    when (getTimelineEventType()) {
        // Membership
        TimelineEventTypeEnum.EVENT_MEMBERSHIP_VALIDATED,
        TimelineEventTypeEnum.EVENT_MEMBERSHIP_FAILURE,
        TimelineEventTypeEnum.EVENT_MEMBERSHIP_NEW_FAILURE ->
            membership?.membershipId?.let {
                MembershipDetailsActivity.createIntent(
                    context, membershipId = it
                )
            }

        // Document
        TimelineEventTypeEnum.ROUTED_DOCUMENTS,
        TimelineEventTypeEnum.COLLECTOR_SYNCHRONIZED_DOCUMENTS,
        TimelineEventTypeEnum.ENVELOP_TRANSFORMED_TO_DOCUMENT ->
            document?.let {
                // More than one document opens the folder, and a count of 0 or 1 opens the single
                // document. For example, a count of 5 with folderId "f1" goes to FolderActivity. A
                // null folderId gives a null Intent here, with no fallback to the document.
                if (it.documentsCount > 1) {
                    it.folderId?.let { folderId ->
                        FolderActivity.newIntent(
                            context,
                            folderId = folderId,
                            VaultNavigationMode.NAVIGATION_FOLDER
                        )
                    }
                } else {
                    it.documentId?.let { docId ->
                        DocumentDetailsActivity.createIntent(
                            context,
                            documentId = docId
                        )
                    }
                }
            }
        // Document Received
        TimelineEventTypeEnum.DOCUMENT_RECEIVED ->
            document?.let {
                // A null folderId yields no Intent, while an empty folderId falls back to the
                // vault tab of the home screen.
                it.folderId?.let { folderId ->
                    if (folderId.isEmpty()) {
                        // The tab is passed as the enum ordinal, so reordering HomeMenu entries
                        // changes which tab opens.
                        HomeActivity.createIntent(context, HomeMenu.VAULT.ordinal)
                    } else {
                        FolderActivity.newIntent(
                            context, folderId = folderId,
                            VaultNavigationMode.NAVIGATION_FOLDER
                        )
                    }
                }
            }

        // Reminder
        TimelineEventTypeEnum.DOCUMENT_REMINDER ->
            document?.let {
                // A reminder always targets the single document, whatever documentsCount is.
                it.documentId?.let { docId ->
                    DocumentDetailsActivity.createIntent(
                        context,
                        documentId = docId
                    )
                }
            }

        // Share
        TimelineEventTypeEnum.EVENT_SHARE_EXPIRED,
        TimelineEventTypeEnum.EVENT_SHARE_NOT_OPENED,
        TimelineEventTypeEnum.EVENT_SHARE_OPENED ->
            share?.shareId?.let { ShareDetailLinksActivity.createIntent(context, shareId = it) }

        // NOTIFY CONTACT
        TimelineEventTypeEnum.NOTIFY_CONTACT ->
            contact?.contactId?.let {
                DetailShareContactActivity.createIntent(
                    context,
                    it
                )
            }

        // Procedure
        TimelineEventTypeEnum.PROCEDURE_REMINDER ->
            procedure?.userProcedureId?.let {
                // The procedure screen is keyed by userProcedureId.
                ProcedureDetailsActivity.createIntent(
                    context, procedureId = it
                )
            }

        // These premium events are the only branch that does not depend on payload, so they always
        // produce an Intent.
        TimelineEventTypeEnum.EVENT_PREMIUM_WELCOME,
        TimelineEventTypeEnum.EVENT_PREMIUM_END,
        TimelineEventTypeEnum.EVENT_PREMIUM_ORANGE_WELCOME,
        TimelineEventTypeEnum.EVENT_PREMIUM_ANNUEL_WELCOME ->
            ProfileActivity.createIntent(context)

        // OA
        TimelineEventTypeEnum.EVENT_OA ->
            membership?.membershipId?.let {
                // EVENT_OA goes to the same membership details screen as the membership events
                // above.
                MembershipDetailsActivity.createIntent(
                    context, membershipId = it
                )
            }
        else -> null
    }
