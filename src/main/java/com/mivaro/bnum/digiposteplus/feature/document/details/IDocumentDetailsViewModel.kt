/*
 * Contract for the document detail view model. It exposes the document, membership,
 * missing-membership and error streams together with the user actions.
 * DocumentDetailsViewModelImpl implements it.
 */
package com.mivaro.bnum.digiposteplus.feature.document.details

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.helper.FileActionsHelper
import com.mivaro.bnum.digiposteplus.core.ui.BaseActivity

interface IDocumentDetailsViewModel {

    /**
     * Unlike the other getters it returns a mutable type, so callers using this interface can set
     * the document.
     */
    fun getDocument(): MutableLiveData<Document>

    fun getMembership(): LiveData<Membership>

    fun getMembershipMissing(): LiveData<Any>

    fun getError(): LiveEvent<Throwable>

    fun loadDocumentDetails(documentId: String)

    /**
     * In the implementation this also runs a refresh, while loadDocumentDetails only follows the
     * stored stream.
     */
    fun loadAllDetails(documentId: String)

    fun downloadDocument(fileActionsHelper: FileActionsHelper, document: Document, force: Boolean, origin: String?, documentDownloadListener: FileActionsHelper.DocumentDownloadListener)

    fun shareDocument(activity: BaseActivity, documentId: String)

    fun moveToTrash(documentId: String)

    fun showQuickInfo(context: Context, document: Document, fullPreview: Boolean)
}
