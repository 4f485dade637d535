/*
 * Defines the contract the employer fragment uses: searchSender starts a lookup, sender keeps the
 * last found sender, and errorEvent carries failures.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.search

import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender

/**
 * Interface for add an employer member
 */
interface IEmployerViewModel {

    val sender: MutableLiveData<Sender>

    val errorEvent: LiveEvent<Throwable>
    fun searchSender(employerCode: String)
}
