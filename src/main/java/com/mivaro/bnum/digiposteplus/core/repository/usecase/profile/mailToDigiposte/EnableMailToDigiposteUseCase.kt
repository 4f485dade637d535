/*
 * Turns on the mail-to-Digiposte address. enable reads the stored profile right away and fails
 * with a Single.error naming the first missing piece, checked in the order profile, lastName,
 * firstName. Otherwise it creates a folder and asks the API to generate an address from the names
 * and the folder id, then emits the address string.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.mailToDigiposte

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.FolderToCreate
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.GenerateMailToDigiposteRequest
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

class EnableMailToDigiposteUseCase @Inject internal constructor() {

    @Inject
    lateinit var profileDAO: ProfileDAO

    @Inject
    lateinit var restClient: DigiposteRestClient

    fun enable(): Single<String> {
        val profile = profileDAO.getProfile()
        return if (profile != null) {
            // The names are copied into local vals so the null checks smart-cast them to non-null,
            // and the flatMap lambda uses those checked values.
            val lastName = profile.lastName
            if (lastName != null) {
                val firstName = profile.firstName
                // A profile with a lastName but no firstName ends here with "no firstName found",
                // and no request is made.
                if (firstName != null) {
                    val folderToCreate = FolderToCreate()
                    folderToCreate.name = "E-mail vers Digiposte"
                    folderToCreate.parentId = ""
                    // If the folder cannot be created, the address is generated with an empty folder id
                    restClient.createFolder(folderToCreate)
                            .map { folder -> folder.identifier }
                            .onErrorResumeNext { Single.just("") }
                            .flatMap { folderId -> restClient.generateMailToDigiposte(GenerateMailToDigiposteRequest(lastName, firstName, folderId)) }
                            .map { email -> email.email }
                } else Single.error(Exception("no firstName found"))
            } else Single.error(Exception("no lastName found"))
        } else Single.error(Exception("no profile found"))
    }
}
