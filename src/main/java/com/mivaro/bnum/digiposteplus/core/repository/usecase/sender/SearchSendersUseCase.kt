/*
 * Filters the sender list from SenderDAO by a search text, ignoring case and accents, and wraps
 * the matches in a Single.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.extension.android.toLocaleLower
import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO

import io.reactivex.Single

import java.text.Normalizer

import javax.inject.Inject

class SearchSendersUseCase @Inject constructor() {

    @Inject
    lateinit var senderDao: SenderDAO

    fun searchSenders(text: CharSequence, isAsc: Boolean): Single<List<Sender>> {
        val senderMutableList: MutableList<Sender> = mutableListOf()
        // The DAO read and the filtering both happen when searchSenders is called, not when the
        // Single is subscribed, so the work runs on the caller's thread; matches keep the DAO's
        // isAsc order.
        senderDao.getSenders(isAsc)
            .iterator()
            .forEach {
                // The query is lower-cased, decomposed to NFD and stripped of combining marks on
                // every iteration, giving the same value each time.
                val lowerCaseText: CharSequence = text.toString().toLocaleLower()
                val normalizedText = Normalizer.normalize(
                    lowerCaseText,
                    Normalizer.Form.NFD
                )
                val strAccent = normalizedText.replace(Regex("\\p{InCombiningDiacriticalMarks}+"), "")
                // A sender with a null name never matches. The name gets the same NFD stripping
                // and is compared ignoring case, so the query "Éco" becomes "eco" and matches the
                // name "ÉCOLE" through "ECOLE".
                if (it.name?.let { name -> Normalizer.normalize(name, Normalizer.Form.NFD).replace(Regex("\\p{InCombiningDiacriticalMarks}+"), "") }?.contains(strAccent, true) == true ){
                    senderMutableList.add(it)
                }

            }

        // Wraps the list already built. An empty query matches every named sender, because every
        // string contains "", and a query with no matches yields an empty list.
        return Single.just(senderMutableList)

    }
}
