/*
 * Fills the ten @Inject use-case fields of a ReminderKeywordViewModelImpl from a Toothpick scope.
 * inject first runs the BaseViewModel injector on the same target and scope. It then looks up each
 * use case by class in that scope and assigns it to the matching property. The factory calls this
 * right after the constructor, so the view model's lateinit fields are only usable once inject has
 * returned.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder.AddReminderUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder.DeleteReminderUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder.GetDocumentRemindersUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder.GetReminderUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder.ModifyReminderUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder.UpdateDocumentRemindersUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.GetDocumentCertificateUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.GetDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.tag.AddTagUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.tag.DeleteTagUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `ReminderKeywordViewModelImpl$$MemberInjector` : MemberInjector<ReminderKeywordViewModelImpl> {
  private var superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()

  override fun inject(target: ReminderKeywordViewModelImpl, scope: Scope) {
    // This runs before any subclass lookup, so if it throws, none of the fields below are set.
    superMemberInjector.inject(target, scope)
    // Each lookup is by class alone. If a getInstance call throws, every field after it stays
    // uninitialized, and reading such a lateinit property raises
    // UninitializedPropertyAccessException.
    target.getDocumentCertificateUseCase = scope.getInstance(GetDocumentCertificateUseCase::class.java)
    target.modifyReminderUseCase = scope.getInstance(ModifyReminderUseCase::class.java)
    target.getDocumentRemindersUserCase = scope.getInstance(GetDocumentRemindersUseCase::class.java)
    target.addReminderUseCase = scope.getInstance(AddReminderUseCase::class.java)
    target.getReminderUseCase = scope.getInstance(GetReminderUseCase::class.java)
    target.deleteReminderUseCase = scope.getInstance(DeleteReminderUseCase::class.java)
    target.deleteTagUseCase = scope.getInstance(DeleteTagUseCase::class.java)
    target.getDocumentUseCase = scope.getInstance(GetDocumentUseCase::class.java)
    target.addTagUseCase = scope.getInstance(AddTagUseCase::class.java)
    target.updateDocumentRemindersUseCase = scope.getInstance(UpdateDocumentRemindersUseCase::class.java)
  }

}
