/*
 * Creates a share link on request. createShareLink picks one of two use cases depending on whether
 * a procedure id is given. On success the resulting Share is posted to shareLiveData, and failures
 * go through subscribeSingleWithErrors with errorEvent. Both use cases are field-injected and must
 * be set before createShareLink runs.
 */
package com.mivaro.bnum.digiposteplus.feature.share

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Share
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSShareData
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.subscribeSingleWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share.ShareDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share.ShareProcedureUseCase

import io.reactivex.Single

import javax.inject.Inject

class CreateShareLinkViewModelImpl @Inject constructor(application: Application) : BaseViewModel(application),
    ICreateShareLinkViewModel {

    @Inject
    lateinit var shareDocumentsUseCase: ShareDocumentsUseCase

    @Inject
    lateinit var shareProcedureUseCase: ShareProcedureUseCase

    /**
     * Passed to subscribeSingleWithErrors as the target for failures of the share request.
     */
    override val errorEvent = LiveEvent<Throwable>()

    override val shareLiveData = MutableLiveData<Share>()

    private fun postShare(share: Share) {
        // The share arrives on the request's background thread: posted to the main thread.
        shareLiveData.postValue(share)
    }

    override fun createShareLink(procedureId: String?, wsShareData: WSShareData, documentIds: List<String>) {
        // Without a procedure the documents are shared on their own
        val single: Single<Share> = if (procedureId == null) shareDocumentsUseCase.createShare(wsShareData, documentIds)
        else shareProcedureUseCase.createShareProcedure(procedureId, wsShareData, documentIds)

        // doOnSuccess runs before the subscriber, so shareLiveData is updated with each successful
        // Share; on error nothing is posted.
        single
            .doOnSuccess { postShare(it) }
            .subscribeSingleWithErrors(errorEvent, this)
    }
}
