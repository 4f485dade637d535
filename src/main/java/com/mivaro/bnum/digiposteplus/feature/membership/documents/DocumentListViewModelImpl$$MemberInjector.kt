/*
 * Fills the four use-case fields of DocumentListViewModelImpl from a Toothpick scope, after
 * BaseViewModel's injector has set the inherited fields. Every field is lateinit, so any view
 * model method that reads a use case needs this injection to have run first. Otherwise the access
 * throws UninitializedPropertyAccessException.
 */
package com.mivaro.bnum.digiposteplus.feature.membership.documents

import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.GetDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.GetSenderDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.UpdateDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.UpdateSenderDocumentsUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `DocumentListViewModelImpl$$MemberInjector` : MemberInjector<DocumentListViewModelImpl> {

    private val superMemberInjector: `BaseViewModel$$MemberInjector` = `BaseViewModel$$MemberInjector`()

    override fun inject(viewModel: DocumentListViewModelImpl, scope: Scope) {
        this.superMemberInjector.inject(viewModel, scope)
        viewModel.getDocumentsUseCase =
                scope.getInstance<GetDocumentsUseCase>(GetDocumentsUseCase::class.java)
        viewModel.updateDocumentsUseCase =
                scope.getInstance<UpdateDocumentsUseCase>(UpdateDocumentsUseCase::class.java)
        // Only these two sender use cases are read by loadDocumentsForSender.
        viewModel.getSenderDocumentsUseCase =
                scope.getInstance<GetSenderDocumentsUseCase>(GetSenderDocumentsUseCase::class.java)
        viewModel.updateSenderDocumentsUseCase =
                scope.getInstance<UpdateSenderDocumentsUseCase>(UpdateSenderDocumentsUseCase::class.java)
    }

}
