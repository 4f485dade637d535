/*
 * Renames a procedure on the remote service and caches the result locally. renameProcedure sends
 * the new name wrapped in WSRenameProcedure. When the returned Single succeeds, the ProcedureUser
 * it emits is saved through ProcedureDAO before it reaches the subscriber.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.procedure.WSRenameProcedure
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Single

import javax.inject.Inject

class RenameProcedureUseCase @Inject constructor() {

  @Inject lateinit var digiposteRestClient: DigiposteRestClient
  @Inject lateinit var procedureDAO: ProcedureDAO

  private fun saveProcedureUser(user: ProcedureUser) {
    procedureDAO.saveProcedure(user)
  }

  /**
   * If the Single fails, doOnSuccess is skipped, so nothing is saved and the error passes on to
   * the subscriber.
   */
  fun renameProcedure(id: String, name: String): Single<ProcedureUser> =
      digiposteRestClient.renameProcedure(id, WSRenameProcedure(name))
          .doOnSuccess(::saveProcedureUser)

}
