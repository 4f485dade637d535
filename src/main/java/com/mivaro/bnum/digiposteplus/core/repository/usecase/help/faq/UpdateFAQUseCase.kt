/*
 * Fetches the help categories from the REST client, unwraps their list and passes it to the DAO's
 * updateCategories. The whole process is one Completable that does nothing until it is subscribed,
 * and both fields must be injected before then.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.faq

import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCategory
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSHelpCategory
import com.mivaro.bnum.digiposteplus.core.repository.locale.HelpDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

class UpdateFAQUseCase @Inject constructor(
) {

    @Inject
    lateinit var helpDAO:HelpDAO

    @Inject
    lateinit var restClient:DigiposteRestClient

    fun execute() = update()

    fun update():Completable{
        // A failed request ends the chain with an error and skips the DAO write.
        return restClient.getHelpCategory()
            .map { extractCategories(it) }
            .flatMapCompletable { persistCardsAsync(it) }
    }

    private fun extractCategories(helpCategories:WSHelpCategory):List<HelpCategory>{
        return helpCategories.categories
    }


    /**
     * fromAction runs the DAO write only at subscription and reports an exception it throws as
     * onError.
     */
    private fun persistCardsAsync(categories:List<HelpCategory>):Completable = Completable.fromAction{ persistCards(categories) }

    private fun persistCards(categories:List<HelpCategory>) = helpDAO.updateCategories(categories)
}
