/*
 * Exposes the shares stream of FileDAO unchanged. execute and getShares make the same call, and
 * fileDAO must be injected before either runs.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.data.model.database.Share
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import io.reactivex.Flowable
import javax.inject.Inject

class GetShareUseCase @Inject constructor() {

	@Inject
	lateinit var fileDAO: FileDAO

	fun execute() = getShares()

	fun getShares(): Flowable<List<Share>> {
		return fileDAO.getSharesAsFlowable()
	}
}
