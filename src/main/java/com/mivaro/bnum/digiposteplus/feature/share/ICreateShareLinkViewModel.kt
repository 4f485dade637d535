/*
 * Contract for creating a share link. createShareLink takes an optional procedure id, share data
 * and document ids, and the outcome is delivered through shareLiveData or errorEvent.
 */
package com.mivaro.bnum.digiposteplus.feature.share

import androidx.lifecycle.MutableLiveData

import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Share
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSShareData

interface ICreateShareLinkViewModel {
    val errorEvent: LiveEvent<Throwable>
    val shareLiveData: MutableLiveData<Share>
    fun createShareLink(procedureId: String?, wsShareData: WSShareData, documentIds: List<String>)
}
