/*
 * Fills every @Inject field of ProcedureViewModelImpl from a Toothpick scope. inject first
 * delegates to the BaseViewModel injector for inherited members, then assigns each use case field
 * by asking the scope for an instance of that field's class. The factory calls inject right after
 * construction, and the view model's methods can use these fields only once it has run.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure.viewmodel

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.GetMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.UpdateMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.AddDocumentToProcedureUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.AddProcedureReminderUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.AssociateProcedureToMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.CompleteProcedureUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.CompleteSegmentedProcedureUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.CreatePersonalProcedureUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.CreateProcedureUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.DeleteDocumentProcedureUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.DeleteProcedureUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.GetProcedureInAppLinkUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.GetProcedureUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.GetProcedureUserUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.RenameProcedureUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.UpdateProcedureUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder.DeleteReminderUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder.ModifyReminderUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `ProcedureViewModelImpl$$MemberInjector` : MemberInjector<ProcedureViewModelImpl> {

    /**
     * Sets the members declared on BaseViewModel, which this injector does not assign itself.
     */
    private var superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()

    override fun inject(procedureViewModel: ProcedureViewModelImpl, scope: Scope) {
        // Runs first, so inherited members are set before the subclass fields.
        superMemberInjector.inject(procedureViewModel, scope)
        // Each assignment asks the given scope for that class; whether it returns a new or a
        // shared instance depends on how that class is bound there.
        procedureViewModel.updateProcedureUseCase =
                scope.getInstance(UpdateProcedureUseCase::class.java)
        // The two get use cases set here back getProcedure and getProcedureUser, which build a new
        // LiveData from them on each call.
        procedureViewModel.getProcedureUseCase =
                scope.getInstance(GetProcedureUseCase::class.java)
        procedureViewModel.getProcedureUserUseCase =
                scope.getInstance(GetProcedureUserUseCase::class.java)
        procedureViewModel.createProcedureUseCase =
                scope.getInstance(CreateProcedureUseCase::class.java)
        procedureViewModel.createPersonalProcedureUseCase =
                scope.getInstance(CreatePersonalProcedureUseCase::class.java)
        procedureViewModel.renameProcedureUseCase =
                scope.getInstance(RenameProcedureUseCase::class.java)
        procedureViewModel.addProcedureReminderUseCase =
                scope.getInstance(AddProcedureReminderUseCase::class.java)
        procedureViewModel.modifyReminderUseCase =
                scope.getInstance(ModifyReminderUseCase::class.java)
        procedureViewModel.deleteReminderUseCase =
                scope.getInstance(DeleteReminderUseCase::class.java)
        procedureViewModel.associateProcedureToMembershipUseCase =
                scope.getInstance(AssociateProcedureToMembershipUseCase::class.java)
        procedureViewModel.completeProcedureUseCase =
                scope.getInstance(CompleteProcedureUseCase::class.java)
        procedureViewModel.completeSegmentedProcedureUseCase =
                scope.getInstance(CompleteSegmentedProcedureUseCase::class.java)
        procedureViewModel.deleteProcedureUseCase =
                scope.getInstance(DeleteProcedureUseCase::class.java)
        procedureViewModel.addDocumentToProcedureUseCase =
                scope.getInstance(AddDocumentToProcedureUseCase::class.java)
        procedureViewModel.deleteDocumentProcedureUseCase =
                scope.getInstance(DeleteDocumentProcedureUseCase::class.java)
        procedureViewModel.getProcedureInAppLinkUseCase =
                scope.getInstance(GetProcedureInAppLinkUseCase::class.java)
        // The two membership use cases are needed only by loadMembership, through fetchMembership
        // and updateMembership; the other view model methods use none of them.
        procedureViewModel.updateMembershipUseCase = scope.getInstance(UpdateMembershipUseCase::class.java)
        procedureViewModel.getMembershipUseCase = scope.getInstance(GetMembershipUseCase::class.java)
    }
}
