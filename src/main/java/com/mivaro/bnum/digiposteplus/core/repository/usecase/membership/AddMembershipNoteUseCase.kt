/*
 * Sends a membership's note to the server through the REST client and returns that call's
 * Completable as is, with no local storage step.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSMembershipNote
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

/**
 * UseCase to add Note on membership
 */
class AddMembershipNoteUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    /**
     * Same arguments and same Completable as addMembershipNote.
     */
    fun execute(membershipId: String, note: String) = addMembershipNote(membershipId, note)

    fun addMembershipNote(membershipId: String, note: String): Completable {
        // An empty note is sent as WSMembershipNote(null): "" becomes null, while any other text
        // is sent unchanged.
        val membershipAlias = if(note.isEmpty()) WSMembershipNote(null) else WSMembershipNote(note)
        return digiposteRestClient.updateMembershipNote(membershipId, membershipAlias)
    }
}
