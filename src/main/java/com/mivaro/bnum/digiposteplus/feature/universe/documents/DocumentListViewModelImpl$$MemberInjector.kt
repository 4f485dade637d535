/*
 * Fills DocumentListViewModelImpl's injected fields from a Toothpick scope. It first runs the
 * BaseViewModel injector for inherited members, then assigns the FileDAO and the three document
 * use cases, each looked up by class in the same scope it was given.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.documents

import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.GetSenderDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.UpdateDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.UpdateSenderDocumentsUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `DocumentListViewModelImpl$$MemberInjector` : MemberInjector<DocumentListViewModelImpl> {

  override fun inject(target: com.mivaro.bnum.digiposteplus.feature.universe.documents.DocumentListViewModelImpl, scope: Scope) {
    // Passes inherited members to the parent injector; without this call, whatever BaseViewModel's
    // injector sets would stay unset on the target.
    superMemberInjector.inject(target, scope)
    target.documentDao = scope.getInstance(FileDAO::class.java)
    target.updateDocumentsUseCase = scope.getInstance(UpdateDocumentsUseCase::class.java)
    target.getSenderDocumentsUseCase = scope.getInstance(GetSenderDocumentsUseCase::class.java)
    target.updateSenderDocumentsUseCase = scope.getInstance(UpdateSenderDocumentsUseCase::class.java)
  }

  private val superMemberInjector
        = `BaseViewModel$$MemberInjector`()

}
