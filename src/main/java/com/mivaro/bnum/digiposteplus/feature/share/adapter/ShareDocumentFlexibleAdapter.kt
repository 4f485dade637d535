/*
 * Assembles the share-form list in a fixed order: a header with the share name, end date and
 * security-code settings, then the documents, then a footer with the submit button. populateItems
 * builds the whole list and must run before updateFooter, which reads the list and the label it
 * stores. profileMenu picks the submit label (validate or send) and where the name comes from.
 * With a ShareDocumentListListener the documents go into one list item; without one, each kept
 * document gets its own row.
 */
package com.mivaro.bnum.digiposteplus.feature.share.adapter

import android.view.View
import androidx.annotation.StringRes
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.ShareLinkFormData
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultNavigationMode
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.DocumentFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.VaultFlexibleAdapter
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import org.joda.time.DateTime

class ShareDocumentFlexibleAdapter(private val headerListener: ShareDocumentHeaderFlexibleItem.ShareDocumentHeaderListener,
                                   private val documentListener: VaultFlexibleAdapter.DocumentListener,
                                   private val footerListener: ShareDocumentsFooterListener,
                                   private val anchorProvider: OnBoardAnchorProvider,
                                   private val profileMenu: Boolean,
                                   private val listListener : ShareDocumentListListener?
) : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>(), FlexibleAdapter.OnItemClickListener {



    /**
     * Kept so updateFooter can find the footer, which is always the last entry.
     */
    private lateinit var dataToDisplay: MutableList<AbstractFlexibleItem<AbsFlexibleViewHolder>>
    private lateinit var vaultMode: VaultNavigationMode
    /**
     * Remembered so that a rebuilt footer keeps the label chosen by populateItems.
     */
    @StringRes private var submitLabelRes: Int = 0
    private lateinit var shareDocumentsName: String

    // Falls back to the first document's file name when the form has no name
    private fun resolveName(documents: List<Document>?, shareLinkFormData: ShareLinkFormData) : String {
        // Only a null name triggers the fallback, so an empty name is kept. With no documents the
        // result is an empty string.
        var name = shareLinkFormData.name ?: ""
        if (shareLinkFormData.name == null && documents.isNullOrEmpty().not()) {
            name = if (documents!!.size == 1) {
                documents[0].getFilename() ?: ""
            } else {
                documents.first().getFilename() ?: ""
            }
        }
        return name
    }

    fun populateItems(documents: List<Document>?,
                      documentsToRemove: MutableList<String>,
                      shareLinkFormData: ShareLinkFormData,
                      submitEnabled: Boolean) {
        dataToDisplay = arrayListOf()
        vaultMode = VaultNavigationMode.SHARE_FORM
        if (profileMenu) {
            submitLabelRes = R.string.common_validate
            // In profile-menu mode the form must already carry a name, because a null name throws
            // here.
            shareDocumentsName = shareLinkFormData.name!!
        } else {
            submitLabelRes = R.string.common_send
            shareDocumentsName = resolveName(documents, shareLinkFormData)
        }

        dataToDisplay.add(ShareDocumentHeaderFlexibleItem(profileMenu, shareDocumentsName,
                DateTime(shareLinkFormData.shareEndDateTime),
                shareLinkFormData.securityCode,
                shareLinkFormData.hasSecurityCode, headerListener, anchorProvider))

        if (listListener!=null) {
            // This item receives documentsToRemove itself rather than a filtered copy of the
            // documents.
            dataToDisplay.add(ShareDocumentListFlexibleItem(
                    documents,
                    documentListener,
                    vaultMode,
                    documentsToRemove,
                    listListener))
        } else {
            documents?.forEach { document: Document ->
                if (documentsToRemove.contains(document.getIdentifier()).not()) {
                    dataToDisplay.add(DocumentFlexibleItem(document, documentListener, vaultMode))
                }
            }
        }

        dataToDisplay.add(ShareDocumentFooterFlexibleItem(submitLabelRes, footerListener, submitEnabled, anchorProvider))
        updateDataSet(dataToDisplay)
    }

    fun updateFooter(submitEnabled: Boolean) {
        // Replaces only the footer, in place. With a header, two document rows and a footer, the
        // list has four entries, so index 3 is updated.
        updateItem(dataToDisplay.size - 1, ShareDocumentFooterFlexibleItem(submitLabelRes, footerListener, submitEnabled, anchorProvider), null)
    }

    /**
     * Reports item clicks as not handled, because rows act through the listeners passed to their
     * items.
     */
    override fun onItemClick(view: View?, position: Int): Boolean {
        return false
    }

    interface ShareDocumentsFooterListener {

        fun onSubmit()
    }

    interface ShareDocumentListListener {
        fun onShareListChanged()
    }

}
