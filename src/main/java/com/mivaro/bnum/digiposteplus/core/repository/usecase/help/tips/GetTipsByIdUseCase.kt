/*
 * Looks up one help tip by id in the local help DAO and returns it as an RxJava Single.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.tips

import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpTip
import com.mivaro.bnum.digiposteplus.core.repository.locale.HelpDAO
import io.reactivex.Single
import javax.inject.Inject

class GetTipsByIdUseCase @Inject constructor(){

    @Inject
    lateinit var helpDAO: HelpDAO

    fun execute(id: Int): Single<HelpTip> {
        // fromCallable delays the DAO query until something subscribes.
        return Single.fromCallable { fetchTipById(id) }
    }

    private fun fetchTipById(id: Int) = helpDAO.findTipById(id)
}
