/*
 * Contract for the signature screen: load a signature URL, send a user action, and read results
 * and a separate error stream for each call.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news.signature

import androidx.lifecycle.MutableLiveData

interface ISignatureViewModel{
    val signatureUrl: MutableLiveData<String>
    val actionDone: MutableLiveData<Unit>
    fun sendSignatureAction(signautreId: String, userAction: String)

    fun retrieveSignatureUrl(signatureId: String)
    fun getSendErrors(): MutableLiveData<Throwable>
    fun getRetrieveErrors(): MutableLiveData<Throwable>
}
