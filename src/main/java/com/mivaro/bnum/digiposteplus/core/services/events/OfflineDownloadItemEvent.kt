/*
 * Turns an offline download item's state and mode into snackbar text and an icon.
 * buildSnackbarData reads strings from the application context, picks the icon by state and the
 * message by state then mode, and returns both in one SnackbarData. Combinations with no branch
 * keep the empty message and zero icon.
 */
package com.mivaro.bnum.digiposteplus.core.services.events

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.application.DigipostePlusApplication
import com.mivaro.bnum.digiposteplus.core.services.OfflineDownloadItem
import com.mivaro.bnum.digiposteplus.core.services.enums.OfflineDownloadMode
import com.mivaro.bnum.digiposteplus.core.services.enums.TransferItemState
import com.mivaro.bnum.digiposteplus.core.ui.SnackbarData

/** Builds the snackbar data matching an offline download state */
class OfflineDownloadItemEvent {
    companion object {
        fun buildSnackbarData(downloadItem: OfflineDownloadItem): SnackbarData {
            val activity = DigipostePlusApplication.appContext
            // These stay empty and zero when no branch below matches, for example for a WAITING or
            // TRANSFERRING item.
            var message = ""
            var icRessourceId = 0

            when (downloadItem.state) {
                TransferItemState.FINISHED -> {
                    icRessourceId = R.drawable.ic_ico_status_valid
                    // SILENT falls to the empty branch, so a finished silent download gets the
                    // valid icon with an empty message.
                    when (downloadItem.downloadMode) {

                        OfflineDownloadMode.FOLDER -> {
                            message = activity.getString(R.string.add_folder_offline_confirmation_message)
                        }
                        OfflineDownloadMode.MULTI_DOCUMENT -> {
                            // Plural text only for more than one completed document; with 1 or 0
                            // completed, the single-document confirmation is shown.
                            message = if(downloadItem.completedDocuments.size > 1) {
                                activity.getString(R.string.documents_available_in_offline)
                            } else {
                                activity.getString(R.string.add_offline_confirmation_message)
                            }
                        }
                        OfflineDownloadMode.DOCUMENT -> {
                            message = activity.getString(R.string.add_offline_confirmation_message)
                        }
                        else -> {}
                    }
                }

                TransferItemState.PARTIAL_ERROR -> {
                    icRessourceId = R.drawable.ic_ico_status_partial
                    // Only FOLDER and MULTI_DOCUMENT get text; a DOCUMENT or SILENT partial error
                    // keeps the partial icon with an empty message.
                    when (downloadItem.downloadMode) {
                        OfflineDownloadMode.FOLDER -> {
                            message = activity.getString(R.string.error_folder_partial_downloaded)
                        }
                        OfflineDownloadMode.MULTI_DOCUMENT -> {
                            message = activity.getString(R.string.error_documents_partial_downloaded)
                        }
                        else -> {}
                    }
                }

                TransferItemState.ERROR -> {
                    // One message for every download mode.
                    message = activity.getString(R.string.error_occurred_try_later)
                    icRessourceId = R.drawable.ic_ico_status_error
                }

                else -> {}
            }

            return SnackbarData(message, icRessourceId)
        }
    }
}
