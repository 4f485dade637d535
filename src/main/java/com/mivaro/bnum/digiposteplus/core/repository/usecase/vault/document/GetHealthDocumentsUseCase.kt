/*
 * Streams documents carrying the "healthDocument" flag from FileDAO and maps each emitted list
 * into VaultFiles. Each VaultFiles holds the documents sorted by the given Sort plus a localized
 * title, and the folders argument is left out.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import android.content.res.Resources

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.VaultFiles
import com.mivaro.bnum.digiposteplus.core.extension.realm.sortDocuments
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.feature.home.vault.Sort

import io.reactivex.Flowable

import javax.inject.Inject

class GetHealthDocumentsUseCase @Inject constructor() {

    @Inject
    lateinit var fileDAO: FileDAO

    @Inject
    lateinit var resources: Resources

    fun getHealthDocuments(currentSort: Sort) = fileDAO
        .getDocumentsWithFlagAsFlowable("healthDocument")
        .map {
            // Runs on every DAO emission, so the title string is read from resources again each
            // time and the sort is reapplied to the full list.
            buildHealthFiles(
                currentSort,
                this,
                it
            )
        }

    private fun buildHealthFiles(
        currentSort: Sort,
        useCase: GetHealthDocumentsUseCase,
        healthDocuments: List<Document>
    ) = VaultFiles(
        documents = healthDocuments.sortDocuments(currentSort),
        parentFolderName = useCase.resources.getString(R.string.common_health_documents)
    )

}
