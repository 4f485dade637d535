/*
 * View model contract for the code screen: codes and errors arrive as observable streams, and
 * refreshCodes triggers a reload.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.secondfactorcode

import androidx.lifecycle.LiveData

import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent

interface ILoginSecondFactorCodeGenerateViewModel {
    fun refreshCodes()
    fun getGeneratedCodes(): LiveData<List<GenerateCodeVO>>
    fun getErrors() : LiveEvent<Throwable>
    fun initFromProfile(fromProfile: Boolean)
}
