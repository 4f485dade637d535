/*
 * Turns a Folder into display text, accessibility text and status icon lists, and orders folder
 * lists by a Sort rule. getDescription builds on getStatusLabels and getSubtitle, so changing
 * either also changes the spoken description. Sorting leaves the input list untouched and returns
 * a new list. The sender rules split folders into three groups by sender count, sort each group on
 * its own, then concatenate the groups.
 */
package com.mivaro.bnum.digiposteplus.core.extension.realm

import android.content.Context
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.data.model.database.OfflineStatus
import com.mivaro.bnum.digiposteplus.core.extension.formatShortDate
import com.mivaro.bnum.digiposteplus.core.extension.android.toLocaleLower
import com.mivaro.bnum.digiposteplus.feature.home.vault.Sort

/**
 * The text after the short creation date depends on the sender count. More than one sender gives
 * the counted senders string, exactly one gives that sender's name, and none gives the date alone.
 * For example, three senders yield the date, a bullet, then the senders string formatted with 3.
 */
fun Folder.getSubtitle(context: Context): String {
    val folderSenders = folderSenders
    return if (folderSenders.size > 1) {
        "${createdAt?.formatShortDate()} • ${
            context.getString(
                R.string.senders, folderSenders.size
            )
        }"
    } else {
        if (folderSenders.size == 1) {
            "${createdAt?.formatShortDate()} • ${folderSenders[0]!!.name}"
        } else {
            "${createdAt?.formatShortDate()}"
        }
    }
}

/**
 * Joins, with ", ", the folder prefix, then any status labels, then the subtitle, so the list
 * order is the order read out.
 */
fun Folder.getDescription(context: Context): String {
    val accessibilityLabel = mutableListOf<String>()

    val folderPreffix = context.getString(R.string.folder_prefix, name)
    accessibilityLabel.add(folderPreffix)

    val statusList = getStatusLabels(context)
    accessibilityLabel.addAll(statusList)

    accessibilityLabel.add(getSubtitle(context))

    return accessibilityLabel.joinToString(", ")
}

/**
 * The offline states are exclusive through else-if, so at most one offline label comes before an
 * optional favorite label. The list is empty when neither applies.
 */
fun Folder.getStatusLabels(context: Context): List<String> {
    val labels = mutableListOf<String>()

    if (offlineStatusEnum == OfflineStatus.DOWNLOADED) {
        labels.add(context.getString(R.string.offline_folder))
    } else if (offlineStatusEnum == OfflineStatus.PENDING) {
        labels.add(context.getString(R.string.pending_download_offline_folder))
    }

    if (favorite) {
        labels.add(context.getString(R.string.favorite_folder))
    }

    return labels
}

/**
 * Unlike getStatusLabels, this gives a PENDING folder no icon. Only DOWNLOADED adds the cloud
 * icon, followed by the star for favorites.
 */
fun Folder.getStatusIconResIds(): List<Int> {
    val iconResIds = mutableListOf<Int>()
    if (offlineStatusEnum == OfflineStatus.DOWNLOADED) {
        iconResIds.add(R.drawable.ico_mini_cloud)
    }
    if (favorite) {
        iconResIds.add(R.drawable.ico_mini_star)
    }
    return iconResIds
}

/**
 * Treats a pending download as offline-available, not only a finished one.
 */
fun Folder.isOfflineAvailable(): Boolean {
    return offlineStatusEnum == OfflineStatus.DOWNLOADED || offlineStatusEnum == OfflineStatus.PENDING
}

/**
 * Each branch uses stable sortedWith, so folders tied on every key keep their input order.
 * compareValues puts null keys before non-null ones, so null names or dates lead in ascending
 * rules and trail in descending ones.
 */
fun List<Folder>.sortedByRule(sort: Sort): List<Folder> {
    return when (sort) {
        Sort.ALPHA -> {
            this.sortedWith { folder1, folder2 ->
                compareValues(folder1.name?.toLocaleLower(), folder2.name?.toLocaleLower())
            }
        }
        Sort.ALPHA_DESC -> {
            this.sortedWith { folder1, folder2 ->
                compareValues(folder2.name?.toLocaleLower(), folder1.name?.toLocaleLower())
            }
        }
        // Ties on createdAt fall back to the lowercased name, and CHRONO_DESC reverses both keys.
        Sort.CHRONO -> {
            this.sortedWith(Comparator<Folder> { folder1, folder2 ->
                compareValues(folder1.createdAt, folder2.createdAt)
            }.thenComparator { folder1, folder2 ->
                compareValues(folder1.name?.toLocaleLower(), folder2.name?.toLocaleLower())
            })
        }
        Sort.CHRONO_DESC -> {
            this.sortedWith(Comparator<Folder> { folder1, folder2 ->
                compareValues(folder2.createdAt, folder1.createdAt)
            }.thenComparator { folder1, folder2 ->
                compareValues(folder2.name?.toLocaleLower(), folder1.name?.toLocaleLower())
            })
        }
        Sort.SENDER -> {
            // Folders with several senders first, then single-sender folders, then folders without sender
            val foldersWithMultipleSenders = this.filter { (it.folderSenders?.size ?: 0) > 1 }
            val foldersWithSingleSender = this.filter { it.folderSenders?.size == 1 }
            val foldersWithNoSender = this.filter { it.folderSenders.isNullOrEmpty() }

            val noSenders = foldersWithNoSender.sortedWith { folder1, folder2 ->
                compareValues(folder1.name?.toLocaleLower(), folder2.name?.toLocaleLower())
            }
            val singleSender = foldersWithSingleSender.sortedWith(
                Comparator<Folder> { folder1, folder2 ->
                    compareValues(
                        folder1.folderSenders?.get(0)?.name?.toLocaleLower(),
                        folder2.folderSenders?.get(0)?.name?.toLocaleLower()
                    )
                }.thenComparator { folder1, folder2 ->
                    compareValues(folder1.name?.toLocaleLower(), folder2.name?.toLocaleLower())
                })
            // Folders with more senders come first, so counts 2, 5, 3 become 5, 3, 2, with ties
            // ordered by name.
            val multipleSenders = foldersWithMultipleSenders.sortedWith(
                Comparator<Folder> { folder1, folder2 ->
                    compareValues(folder2.folderSenders.size, folder1.folderSenders.size)
                }.thenComparator { folder1, folder2 ->
                    compareValues(folder1.name?.toLocaleLower(), folder2.name?.toLocaleLower())
                })

            multipleSenders + singleSender + noSenders
        }
        Sort.SENDER_DESC -> {
            // Single-sender folders first, then folders with several senders, then folders without sender
            val foldersWithSingleSender = this.filter { it.folderSenders?.size == 1 }
            val foldersWithMultipleSenders = this.filter { (it.folderSenders?.size ?: 0) > 1 }
            val foldersWithNoSender = this.filter { it.folderSenders.isNullOrEmpty() }
            val noSenders = foldersWithNoSender.sortedWith { folder1, folder2 ->
                compareValues(folder2.name?.toLocaleLower(), folder1.name?.toLocaleLower())
            }
            val singleSender = foldersWithSingleSender.sortedWith(
                Comparator<Folder> { folder1, folder2 ->
                    compareValues(
                        folder2.folderSenders?.get(0)?.name?.toLocaleLower(),
                        folder1.folderSenders?.get(0)?.name?.toLocaleLower()
                    )
                }.thenComparator { folder1, folder2 ->
                    compareValues(folder2.name?.toLocaleLower(), folder1.name?.toLocaleLower())
                })
            // Here counts are ascending, so 2, 5, 3 become 2, 3, 5, and names break ties in
            // descending order, as in the other two groups.
            val multipleSenders = foldersWithMultipleSenders.sortedWith(
                Comparator<Folder> { folder1, folder2 ->
                    compareValues(folder1.folderSenders.size, folder2.folderSenders.size)
                }.thenComparator { folder1, folder2 ->
                    compareValues(folder2.name?.toLocaleLower(), folder1.name?.toLocaleLower())
                })
            singleSender + multipleSenders + noSenders
        }
    }
}

/**
 * True only for a zero-length string, so " " returns false.
 */
fun String.isEmptyString(): Boolean {
    return "" == this
}

/**
 * Delegates straight to sortedByRule with the same rule.
 */
fun List<Folder>.sortFolders(sort: Sort): List<Folder> = sortedByRule(sort)

@JvmName("sortFoldersOf")
fun sortFolders(folders: List<Folder>, sort: Sort): List<Folder> = folders.sortedByRule(sort)
