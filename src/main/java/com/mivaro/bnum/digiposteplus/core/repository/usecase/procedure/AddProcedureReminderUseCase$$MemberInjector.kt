/*
 * Fills an AddProcedureReminderUseCase in two steps. It sets its own procedureDao first, then
 * delegates the fields declared by AbstractReminderUseCase to that class's injector.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure

import com.mivaro.bnum.digiposteplus.core.repository.locale.ProcedureDAO
import com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder.AbstractReminderUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder.`AbstractReminderUseCase$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

class `AddProcedureReminderUseCase$$MemberInjector` : MemberInjector<AddProcedureReminderUseCase> {
    /**
     * This injector is kept for reuse and covers only what AbstractReminderUseCase declares.
     */
    private val superMemberInjector: MemberInjector<AbstractReminderUseCase> = `AbstractReminderUseCase$$MemberInjector`()

    override fun inject(apruc: AddProcedureReminderUseCase, scope: Scope?) {
        apruc.procedureDao = scope!!.getInstance(ProcedureDAO::class.java)
        // This runs after the subclass field has been set, so the superclass fields are filled
        // last.
        superMemberInjector.inject(apruc, scope)
    }
}
