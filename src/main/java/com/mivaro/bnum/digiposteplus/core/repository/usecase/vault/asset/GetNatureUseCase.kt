/*
 * Turns the local FileDAO's asset natures for one category into a Flowable list, filtered by
 * whether the screen was reached in add mode. Each list the DAO emits is mapped on its own.
 * fileDAO arrives by field injection after construction, so getNatures fails if called before
 * injection. execute only forwards to getNatures.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.asset

import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetNature
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.feature.reference.ReferenceNavigationMode
import io.reactivex.Flowable
import javax.inject.Inject

class GetNatureUseCase
@Inject constructor() {

    @Inject
    lateinit var fileDAO: FileDAO

    fun execute(categoryPid: String, referenceNavigationMode: ReferenceNavigationMode) = getNatures(categoryPid, referenceNavigationMode)

    fun getNatures(
        categoryPid: String,
        referenceNavigationMode: ReferenceNavigationMode
    ): Flowable<List<AssetNature>> =
        fileDAO.getAssetNaturesAsFlowable(categoryPid).map { list ->
            // Outside this mode, only natures holding at least one document are kept
            if (!referenceNavigationMode.isFromAdd) {
                // A new list is built, and the DAO's list is left unchanged; natures with counts
                // 0, 3 and 1 give a list of the 3 and 1 entries, in their original order.
                ArrayList<AssetNature>().apply {
                    for (item in list) {
                        if (item.nbDocuments > 0) {
                            add(item)
                        }
                    }
                }
            } else {
                // In add mode every nature passes through, empty ones included.
                list
            }
        }
}
