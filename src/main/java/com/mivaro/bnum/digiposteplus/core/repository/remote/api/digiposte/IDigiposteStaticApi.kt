/*
 * Fetches static JSON for help advices, tips, help categories and news cards by GET. Each call
 * returns a Single that emits the deserialized content once or errors. The paths are relative, so
 * they resolve under the base URL's path.
 */
package com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte

import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpAdvices
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpTip
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSHelpCategory
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSNewsCards

import io.reactivex.Single

import retrofit2.http.GET

interface IDigiposteStaticApi {
    @GET("advices/advices_v2.json")
    fun getHelpAdvices(): Single<List<HelpAdvices>>

    @GET("tips/tips.json")
    fun getHelpTips(): Single<List<HelpTip>>

    @GET("help/help.json")
    fun getHelpCategory(): Single<WSHelpCategory>

    @GET("news/news_slider.json")
    fun getNewsCards(): Single<WSNewsCards>
}
