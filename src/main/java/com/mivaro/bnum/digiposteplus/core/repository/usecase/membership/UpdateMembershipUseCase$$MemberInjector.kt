/*
 * Fills every injected field of UpdateMembershipUseCase from the given scope. Two of those fields
 * are other use cases, so resolving this class also resolves those use cases and their own
 * dependencies through the same scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.UpdateExtendedSenderUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.UpdateSenderDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.util.configuration.ConfigurationFileHelper

import toothpick.MemberInjector
import toothpick.Scope

public class `UpdateMembershipUseCase$$MemberInjector` : MemberInjector<UpdateMembershipUseCase> {


    /**
     * The order of these assignments does not matter to the use case, because its fields are only
     * read when updateMembership builds its chain.
     */
    override fun inject(umuc: UpdateMembershipUseCase, scope: Scope) {
        umuc.senderDAO = scope.getInstance(SenderDAO::class.java)
        umuc.updateExtendedSenderUseCase = scope.getInstance(UpdateExtendedSenderUseCase::class.java)
        umuc.configurationFileHelper = scope.getInstance(ConfigurationFileHelper::class.java)
        umuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        umuc.updateSenderDocumentsUseCase = scope.getInstance(UpdateSenderDocumentsUseCase::class.java)
    }
}
