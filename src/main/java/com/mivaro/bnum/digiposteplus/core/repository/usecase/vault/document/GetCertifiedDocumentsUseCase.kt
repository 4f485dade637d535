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

class GetCertifiedDocumentsUseCase @Inject constructor() {

  @Inject lateinit var fileDAO: FileDAO

  @Inject lateinit var resources: Resources

  /**
   * The sorted list goes in documents and the localized label in parentFolderName; an empty folder gives an
   * empty list.
   */
  private fun mapCertifiedFiles(currentSort: Sort, list: List<Document>): VaultFiles = VaultFiles(
      documents = list.sortDocuments(currentSort),
      parentFolderName = resources.getString(R.string.common_certified_documents)
  )

  /**
   * Reads the documents flagged certified and maps every emission again, so sort and title apply
   * to each update.
   */
  fun getCertifiedDocuments(currentSort: Sort): Flowable<VaultFiles> =
      fileDAO.getDocumentsWithFlagAsFlowable("certified")
          .map { mapCertifiedFiles(currentSort, it) }

}
