/*
 * Fills the two lateinit fields of UpdateExtendedSenderUseCase from the given scope; it has to run
 * before fetchExtendedSender, which reads downloadUtils at once and senderDAO when saving.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.sender

import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.util.DownloadUtils
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateExtendedSenderUseCase$$MemberInjector` : MemberInjector<UpdateExtendedSenderUseCase> {

    override fun inject(useCase: UpdateExtendedSenderUseCase, scope: Scope) {

        useCase.downloadUtils = scope.getInstance(DownloadUtils::class.java)
        useCase.senderDAO = scope.getInstance(SenderDAO::class.java)
    }
}
