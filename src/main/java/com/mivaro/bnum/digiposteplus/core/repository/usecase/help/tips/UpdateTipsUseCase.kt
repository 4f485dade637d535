/*
 * Fetches the help tips from the remote REST client and stores them through the help DAO's
 * updateTips. The returned Completable finishes only once the save is done, and a failed remote
 * call skips the save.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.tips

import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpTip
import com.mivaro.bnum.digiposteplus.core.repository.locale.HelpDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

class UpdateTipsUseCase @Inject constructor() {

    @Inject
    lateinit var helpDAO: HelpDAO

    @Inject
    lateinit var restClient: DigiposteRestClient

    fun execute() : Completable =
        restClient
            .getHelpTips()
            .flatMapCompletable(::createSaveCompletable)

    /**
     * fromAction runs the save only after the remote list arrives. An exception thrown by the DAO
     * becomes an error of the returned Completable.
     */
    private fun createSaveCompletable(list: List<HelpTip>) = Completable.fromAction { saveTips(list) }

    private fun saveTips(list: List<HelpTip>) = helpDAO.updateTips(list)
}
