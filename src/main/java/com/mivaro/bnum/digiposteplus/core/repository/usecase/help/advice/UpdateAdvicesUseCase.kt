/*
 * Downloads two advice lists from the REST client, prefixes the image paths of the first list,
 * appends the second list and stores the result through the DAO. Both fields must be injected
 * before update is called.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.advice

import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpAdvices
import com.mivaro.bnum.digiposteplus.core.repository.locale.HelpDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class UpdateAdvicesUseCase @Inject constructor(
) {

    @Inject
    lateinit var helpDao:HelpDAO

    @Inject
    lateinit var restClient:DigiposteRestClient

    fun execute() = update()

    fun update():Completable{
        // zip emits only after both Singles succeed, so an error from either one ends the chain
        // before anything is written.
        return Single.zip(
            restClient.getHelpAdvices(),
            restClient.getAdvices(),
            BiFunction { helpAdvices: List<HelpAdvices>, blogAdvices: List<HelpAdvices> ->
                return@BiFunction  mergeAdvices(helpAdvices,blogAdvices)
            })
            .flatMapCompletable { persistAdvicesAsync(it) }
    }

    /**
     * Mutates the static items in place, so an image of /a.png becomes /advices/a.png, including
     * the blocPush image when blocPush is present.
     */
    private fun mergeAdvices(staticAdvices:List<HelpAdvices>,blogAdvices:List<HelpAdvices>):List<HelpAdvices>{
        staticAdvices.forEach {
            it.smallImage = "/advices" + it.smallImage
            it.image="/advices"+it.image
            it.largeImage="/advices"+it.largeImage
            it.blocPush?.apply {
                image="/advices"+image
            }
        }
        // Static advices come first and blog advices follow, with no duplicates removed.
        return staticAdvices+blogAdvices
    }

    /**
     * fromAction defers the DAO write until subscription and reports an exception it throws as
     * onError.
     */
    private fun persistAdvicesAsync(advices:List<HelpAdvices>):Completable = Completable.fromAction{ persistAdvices(advices) }

    private fun persistAdvices(advices:List<HelpAdvices>) = helpDao.updateAdvices(advices)

}
