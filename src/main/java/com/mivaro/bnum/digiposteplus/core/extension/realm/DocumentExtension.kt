/*
 * Extension helpers that turn stored Document records into what list and detail screens show:
 * sorted lists, subtitles, sizes, tags, search text, file types, icons, status labels and tappable
 * info rows. resolveExtension is the shared core: getExtension, analyticsLabel, isImage, isPdf and
 * documentIconResource all derive the file type from it, so changing its table changes all of
 * them. getSearchableText is built from getStatusLabels and getDocumentSubtitle, so their wording
 * also drives search. The only state kept outside a call is the private list of image extensions.
 */
package com.mivaro.bnum.digiposteplus.core.extension.realm

import android.content.Context
import android.webkit.MimeTypeMap
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.OfflineStatus
import com.mivaro.bnum.digiposteplus.core.extension.formatFileSizeShort
import com.mivaro.bnum.digiposteplus.core.extension.formatShortDate
import com.mivaro.bnum.digiposteplus.core.extension.android.getFileExtension
import com.mivaro.bnum.digiposteplus.core.extension.android.openLocationInMaps
import com.mivaro.bnum.digiposteplus.core.extension.android.toLocaleLower
import com.mivaro.bnum.digiposteplus.feature.home.vault.IDocumentCertificate
import com.mivaro.bnum.digiposteplus.feature.home.vault.Sort
import com.mivaro.bnum.digiposteplus.feature.home.vault.document.InfoDataHolder
import java.util.Locale

/**
 * The extension below compiles to a static method with the same JVM parameters (List, Sort), so
 * this top-level wrapper needs its own JVM name to avoid a signature clash.
 */
@JvmName("sortDocumentsOf")
fun sortDocuments(documents: List<Document>, sort: Sort): List<Document> = documents.sortDocuments(sort)

/**
 * Returns a new list and leaves the receiver unchanged. sortedWith is stable, so documents whose
 * keys compare equal keep their input order.
 */
fun List<Document>.sortDocuments(sort: Sort): List<Document> {
    // Titles are compared lowercased, so "b.pdf" and "A.pdf" sort as "a.pdf" before "b.pdf"
    // regardless of case.
    val sortByTitleAscComparator: Comparator<Document> =
        compareBy { it.filename.toLocaleLower() }
    val sortByTitleDescComparator =
        compareByDescending<Document> { it.filename.toLocaleLower() }
    // compareBy orders a null key before any non-null one, so documents without a creationDate
    // come first here and last in the descending variant.
    val sortByDateAscComparator = compareBy<Document> { it.creationDate }
    val sortByDateDescComparator = compareByDescending<Document> { it.creationDate }
    // The !! on senderName throws on a null name; both SENDER branches filter such documents out
    // before these comparators are used.
    val sortBySenderAscComparator: Comparator<Document> =
        compareBy { it.senderName!!.toLocaleLower() }
    val sortBySenderDescComparator =
        compareByDescending<Document> { it.senderName!!.toLocaleLower() }

    return when (sort) {
        // Oldest first, with ties on the same date broken by title A to Z.
        Sort.CHRONO -> {
            this.sortedWith(Comparator { document1, document2 ->
                val compareDate = sortByDateAscComparator.compare(document1, document2)
                if (compareDate == 0) {
                    sortByTitleAscComparator.compare(document1, document2)
                } else {
                    compareDate
                }
            })
        }
        // Newest first, with ties broken by title Z to A, so both keys are reversed together.
        Sort.CHRONO_DESC -> {
            this.sortedWith(Comparator { document1, document2 ->
                val compareDate = sortByDateDescComparator.compare(document1, document2)
                if (compareDate == 0) {
                    sortByTitleDescComparator.compare(document1, document2)
                } else {
                    compareDate
                }
            })
        }
        // No tie-break: equal lowercased titles stay in their input order.
        Sort.ALPHA -> {
            this.sortedWith(sortByTitleAscComparator)
        }
        Sort.ALPHA_DESC -> {
            this.sortedWith(sortByTitleDescComparator)
        }
        // Documents with a null or empty sender are split off and always placed after the named
        // ones, sorted by title. For example, senders "Bank", null, "alpha", "" give alpha, Bank,
        // then the two personal documents by title.
        Sort.SENDER -> {
            val personalDoc = this.filter { it.senderName.isNullOrEmpty() }
            val senderDoc = this.filter { !it.senderName.isNullOrEmpty() }

            senderDoc.sortedWith(Comparator { document1, document2 ->
                val compareSender = sortBySenderAscComparator.compare(document1, document2)
                if (compareSender == 0) {
                    sortByTitleAscComparator.compare(document1, document2)
                } else {
                    compareSender
                }
            }).plus(personalDoc.sortedWith(sortByTitleAscComparator))
        }
        // Named senders run Z to A with titles Z to A, but personal documents are still appended
        // at the end rather than first.
        Sort.SENDER_DESC -> {
            val personalDoc = this.filter { it.senderName.isNullOrEmpty() }
            val senderDoc = this.filter { !it.senderName.isNullOrEmpty() }

            senderDoc.sortedWith(Comparator { document1, document2 ->
                val compareSender = sortBySenderDescComparator.compare(document1, document2)
                if (compareSender == 0) {
                    sortByTitleDescComparator.compare(document1, document2)
                } else {
                    compareSender
                }
            }).plus(personalDoc.sortedWith(sortByTitleDescComparator))
        }
    }
}

/**
 * Yields "date • sender". A missing date leaves an empty part before the bullet. A null sender is
 * shown as the personal-document string, while an empty sender name is kept as is.
 */
fun Document.getDocumentSubtitle(context: Context): String =
    "${this.creationDate?.formatShortDate().orEmpty()} • ${this.senderName ?: context.getString(R.string.personal_document)}"

/**
 * The stored size is widened to Long before formatting.
 */
fun Document.getFormattedSize(context: Context): String =
    this.size.toLong().formatFileSizeShort(context)

fun Document.getExtension(): String {
    return resolveExtension()
}

/**
 * Sender tags come first, then user tags. A null list is skipped and duplicates are kept;
 * List<Any> allows the two lists to hold different types.
 */
fun Document.getTags(): List<Any> {
    val list = mutableListOf<Any>()

    this.senderTags?.let { list.addAll(it) }
    this.userTags?.let { list.addAll(it) }

    return list
}

/**
 * Joins the filename (if any), every status label and the subtitle with ", ". The sender name can
 * therefore appear twice, once in the received-from label and once in the subtitle.
 */
fun Document.getSearchableText(context: Context): String {
    val labels = mutableListOf<String>()
    this.filename?.let { labels.add(it) }
    labels.addAll(getStatusLabels(context))
    labels.add(getDocumentSubtitle(context))

    return labels.joinToString(", ")
}

/** The document as analytics label it: its file type, e.g. "pdf". */
fun Document.analyticsLabel(): String = resolveExtension().lowercase()

/**
 * Maps the MIME type to an extension through the platform MimeTypeMap. The result is kept only if
 * it fully matches one of the known types below. An unmapped MIME type or an extension outside the
 * table falls back to the filename's extension, or "" when there is no filename.
 */
fun Document.resolveExtension(): String {
    return MimeTypeMap.getSingleton().getExtensionFromMimeType(this.mimetype)?.let {
        // Only the MIME-derived extension is lowercased here. The filename fallback is returned as
        // getFileExtension gives it, and callers such as analyticsLabel, isImageExtension and
        // documentIconResource lowercase it themselves.
        val extension = it.toLocaleLower()

        when {
            // matches needs the whole string to match the pattern, so "jpg" passes the image
            // branch but "jpgx" does not.
            extension.matches(Regex("pdf")) -> extension
            extension.matches(
                Regex("jpeg|jpg|png|gif|bmp"),
            ) -> extension
            extension.matches(Regex("txt")) -> extension
            extension.matches(
                Regex("html|json|xml|js|as|css"),
            ) -> extension
            extension.matches(
                Regex("doc|docx|rtf"),
            ) -> extension
            extension.matches(
                Regex("xls|xlsx|csv"),
            ) -> extension
            extension.matches(
                Regex("ppt|pptx"),
            ) -> extension
            extension.matches(
                Regex("zip"),
            ) -> extension
            extension.matches(
                Regex("rar"),
            ) -> extension
            extension.matches(
                Regex("mpeg|mp3|wma|wav"),
            ) -> extension
            extension.matches(
                Regex("mp4|mov|wmv|avi|flv|m4a|aif|aiff|flac|mkv"),
            ) -> extension
            // Unforeseen, fall back to the file name's extension
            else -> this.filename?.getFileExtension().orEmpty()
        }
    } ?: this.filename?.getFileExtension().orEmpty()
}

/**
 * These hold the same five image types as the image branches of the extension and icon tables, so
 * all of them must be kept in step.
 */
private val imageExtensions = arrayOf("jpeg", "jpg", "gif", "png", "bmp")
private val imageExtensionList = ArrayList(imageExtensions.asList())

/**
 * Because it goes through resolveExtension, a document whose MIME type does not map still counts
 * as an image when its filename extension is, say, "PNG".
 */
val Document.isImage: Boolean get() = this.resolveExtension().isImageExtension

/**
 * Null or empty gives false; otherwise the match ignores case under the default locale.
 */
val String?.isImageExtension: Boolean
    get() = !isNullOrEmpty() && imageExtensionList.contains(this.lowercase(Locale.getDefault()))

fun Document.isPdf(): Boolean {
    return this.resolveExtension().isPdfExtension
}

/**
 * Same rule as isImageExtension, checked against the single type "pdf".
 */
val String?.isPdfExtension: Boolean
    get() = !isNullOrEmpty() && "pdf" == this.lowercase(Locale.getDefault())

/**
 * A document that is only PENDING download already counts as offline here, although
 * statusIconResources shows the cloud icon only for DOWNLOADED.
 */
val Document.isOffline: Boolean get() = this.offlineStatusEnum == OfflineStatus.DOWNLOADED || this.offlineStatusEnum == OfflineStatus.PENDING

/**
 * Works from the filename alone. A null name, or an extension the table does not list, gets the
 * grey default icon.
 */
fun getFileIconResource(filename: String?): Int {
    if(filename == null) {
        return R.drawable.ico_document_image_grey
    }
    val extension = filename.getFileExtension().toLocaleLower()

    return when {
        extension.matches(Regex("pdf")) -> R.drawable.ico_document_pdf
        extension.matches(Regex("jpeg|jpg|png|gif|bmp")) -> R.drawable.ico_document_image
        extension.matches(Regex("txt")) -> R.drawable.ico_document_normal
        extension.matches(Regex("html|json|xml|js|as|css")) -> R.drawable.ico_document_normal
        extension.matches(Regex("doc|docx|rtf")) -> R.drawable.ico_document_normal
        extension.matches(Regex("xls|xlsx|csv")) -> R.drawable.ico_document_spreadsheet
        extension.matches(Regex("ppt|pptx")) -> R.drawable.ico_document_slide
        extension.matches(Regex("zip")) -> R.drawable.ico_document_zip
        extension.matches(Regex("rar")) -> R.drawable.ico_document_zip
        extension.matches(Regex("mpeg|mp3|wma|wav")) -> R.drawable.ico_document_audio
        extension.matches(Regex("mp4|mov|wmv|avi|flv|m4a|aif|aiff|flac|mkv")) -> R.drawable.ico_document_video

        // Unforseen
        else -> R.drawable.ico_document_image_grey
    }
}

/**
 * Tries the resolved extension first. If it is not in the table, the check is repeated on the
 * filename through getFileIconResource, which ends at the grey default icon.
 */
val Document.documentIconResource: Int
    get() {
        val extension = this.resolveExtension().toLocaleLower()

        return when {
            extension.matches(Regex("pdf")) -> R.drawable.ico_document_pdf
            extension.matches(Regex("jpeg|jpg|png|gif|bmp")) -> R.drawable.ico_document_image
            extension.matches(Regex("txt")) -> R.drawable.ico_document_normal
            extension.matches(Regex("html|json|xml|js|as|css")) -> R.drawable.ico_document_normal
            extension.matches(Regex("doc|docx|rtf")) -> R.drawable.ico_document_normal
            extension.matches(Regex("xls|xlsx|csv")) -> R.drawable.ico_document_spreadsheet
            extension.matches(Regex("ppt|pptx")) -> R.drawable.ico_document_slide
            extension.matches(Regex("zip")) -> R.drawable.ico_document_zip
            extension.matches(Regex("rar")) -> R.drawable.ico_document_zip
            extension.matches(Regex("mpeg|mp3|wma|wav")) -> R.drawable.ico_document_audio
            extension.matches(Regex("mp4|mov|wmv|avi|flv|m4a|aif|aiff|flac|mkv")) -> R.drawable.ico_document_video

            // Unforseen
            else -> getFileIconResource(this.filename)
        }
    }

/**
 * Icons are added in a fixed order: cloud, star, certification, reference, health, share. Each one
 * is added only when its flag is set, so a document with no flags yields an empty list.
 */
val Document.statusIconResources: List<Int>
    get() {
        return mutableListOf<Int>().apply {
            if (this@statusIconResources.offlineStatusEnum == OfflineStatus.DOWNLOADED) {
                add(R.drawable.ico_mini_cloud)
            }

            if (this@statusIconResources.favorite) {
                add(R.drawable.ico_mini_star)
            }

            if (this@statusIconResources.certified) {
                add(R.drawable.ico_mini_certification)
            }

            if (this@statusIconResources.isAssetDocument) {
                add(R.drawable.ico_mini_reference)
            }

            if (this@statusIconResources.healthDocument) {
                add(R.drawable.ico_mini_health)
            }

            if (this@statusIconResources.shared) {
                add(R.drawable.ico_mini_share)
            }
        }
    }

/**
 * Builds one row per set flag, in the order offline, sender, favorite, certified, reference,
 * health, shared, location. Only the certified and location rows have actions that do anything;
 * the others pass empty lambdas.
 */
fun Document.getDocumentLabelInfo(
    context: Context,
    documentCertificateImpl: IDocumentCertificate,
    isTablet: Boolean,
): List<InfoDataHolder> {
    return mutableListOf<InfoDataHolder>().apply {
        // Uses isOffline, so a pending download also gets the offline row.
        if (this@getDocumentLabelInfo.isOffline) {
            add(
                InfoDataHolder(
                    iconRes = R.drawable.ico_mini_cloud,
                    text = context.getText(R.string.offline_enable_title),
                    doAction = {},
                    underlineText = false
                )
            )
        }

        // Any non-null sender gets a row, including an empty name.
        this@getDocumentLabelInfo.senderName?.let {
            add(
                InfoDataHolder(
                    iconRes = R.drawable.ico_mini_sender,
                    text = context.getString(R.string.received_from, it),
                    doAction = {},
                )
            )
        }

        if (this@getDocumentLabelInfo.favorite) {
            add(
                InfoDataHolder(
                    iconRes = R.drawable.ico_mini_star,
                    text = context.getText(R.string.favorite_document),
                    doAction = {},
                )
            )
        }

        // Tapping this row hands the document's identifier to the given IDocumentCertificate.
        if (this@getDocumentLabelInfo.certified) {
            add(
                InfoDataHolder(
                    iconRes = R.drawable.ico_mini_certification,
                    text = context.getString(R.string.certified_document),
                    doAction = {
                        documentCertificateImpl.setCertificate(this@getDocumentLabelInfo.identifier)
                    },
                    tooltipTitle = context.getString(R.string.certified_document),
                    tooltipMessage = context.getString(R.string.certified_document_tooltip),
                    underlineText = true
                )
            )
        }

        if (this@getDocumentLabelInfo.isAssetDocument) {
            add(
                InfoDataHolder(
                    iconRes = R.drawable.ico_mini_reference,
                    text = context.getString(R.string.reference_document),
                    doAction = {},
                    tooltipTitle = context.getString(R.string.reference_document),
                    tooltipMessage = context.getString(R.string.reference_document_tooltip)
                )
            )
        }

        if (this@getDocumentLabelInfo.healthDocument) {
            add(
                InfoDataHolder(
                    iconRes = R.drawable.ico_mini_health,
                    text = context.getString(R.string.health_document),
                    doAction = {},
                    tooltipTitle = context.getString(R.string.health_document),
                    tooltipMessage = context.getString(R.string.health_document_tooltip)
                )
            )
        }

        if (this@getDocumentLabelInfo.shared) {
            add(
                InfoDataHolder(
                    iconRes = R.drawable.ico_mini_share,
                    text = context.getString(R.string.shared_document),
                    doAction = {}
                )
            )
        }

        // The location row is added from the geolocalized flag alone, but geolocalizedData is read
        // when the row is tapped. If it is null at that time, the tap does nothing.
        if (this@getDocumentLabelInfo.geolocalized) {
            add(
                InfoDataHolder(
                    iconRes = R.drawable.ico_location,
                    text = context.getText(R.string.common_localization),
                    doAction = {
                        geolocalizedData?.let {
                            context.openLocationInMaps(it.latitude, it.longitude)
                        }
                    },
                    underlineText = true
                )
            )
        }
    }
}

/**
 * DOWNLOADED and PENDING give mutually exclusive labels. For example, a downloaded, unread,
 * favorite document from sender "X" yields [offline, unread, received from X, favorite]. Favorite
 * comes after health here, unlike in the icon list.
 */
fun Document.getStatusLabels(context: Context): List<String> {
    return mutableListOf<String>().apply {
        if (this@getStatusLabels.offlineStatusEnum == OfflineStatus.DOWNLOADED) {
            add(context.getString(R.string.offline_document))
        } else if (this@getStatusLabels.offlineStatusEnum == OfflineStatus.PENDING) {
            add(context.getString(R.string.pending_download_offline_document))
        }

        if (!this@getStatusLabels.read) {
            add(context.getString(R.string.unread_document))
        }

        this@getStatusLabels.senderName?.let { add(context.getString(R.string.received_from, it)) }

        if (this@getStatusLabels.certified) {
            add(context.getString(R.string.certified_document))
        }

        if (this@getStatusLabels.isAssetDocument) {
            add(context.getString(R.string.reference_document))
        }

        if (this@getStatusLabels.healthDocument) {
            add(context.getString(R.string.health_document))
        }

        if (this@getStatusLabels.favorite) {
            add(context.getString(R.string.favorite_document))
        }

        if (this@getStatusLabels.shared) {
            add(context.getString(R.string.shared_document))
        }
    }
}
