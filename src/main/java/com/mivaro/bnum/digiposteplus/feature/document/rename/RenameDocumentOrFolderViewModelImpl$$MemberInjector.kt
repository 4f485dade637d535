/*
 * Sets the property dependencies of a RenameDocumentOrFolderViewModelImpl once its constructor has
 * run. inject first hands the target to the base injector for the BaseViewModel properties. It
 * then resolves seven use-case classes from that same scope and assigns each one: the document use
 * cases, the folder use cases, the two rename use cases and undo.
 */
package com.mivaro.bnum.digiposteplus.feature.document.rename

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.synch.UndoUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.GetDocumentDetailsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.RenameDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.UpdateDocumentDetailsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder.GetFoldersUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder.RenameFolderUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder.UpdateFoldersUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `RenameDocumentOrFolderViewModelImpl$$MemberInjector` : MemberInjector<RenameDocumentOrFolderViewModelImpl> {
    /**
     * Created once and reused for every target. It covers only the properties that BaseViewModel
     * declares.
     */
    private val superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()

    override fun inject(target: RenameDocumentOrFolderViewModelImpl, scope: Scope) {
        // The superclass fields are injected first, from the same scope.
        superMemberInjector.inject(target, scope)
        // The document use cases and the folder use cases are always assigned together, whichever
        // kind of item the view model is later used for. A scope that injects this class must
        // therefore supply both sets.
        target.getDocumentDetailsUseCase = scope.getInstance(GetDocumentDetailsUseCase::class.java)
        target.updateDocumentDetailsUseCase = scope.getInstance(UpdateDocumentDetailsUseCase::class.java)
        target.getFoldersUseCase = scope.getInstance(GetFoldersUseCase::class.java)
        target.updateFoldersUseCase = scope.getInstance(UpdateFoldersUseCase::class.java)
        target.renameDocumentUseCase = scope.getInstance(RenameDocumentUseCase::class.java)
        target.renameFolderUseCase = scope.getInstance(RenameFolderUseCase::class.java)
        target.undoUseCase = scope.getInstance(UndoUseCase::class.java)
    }
}
