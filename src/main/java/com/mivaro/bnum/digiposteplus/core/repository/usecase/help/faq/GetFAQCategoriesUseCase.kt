/*
 * Reads the help categories from the DAO in a Single; fromCallable defers the read until
 * subscription and reports any thrown error as onError.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.faq

import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCategory
import com.mivaro.bnum.digiposteplus.core.repository.locale.HelpDAO
import io.reactivex.Single
import javax.inject.Inject

class GetFAQCategoriesUseCase @Inject constructor (){

    @Inject
    lateinit var helpDAO:HelpDAO

    fun execute():Single<List<HelpCategory>> = Single.fromCallable { loadCategories() }

    private fun loadCategories() = helpDAO.getCategories()

}
