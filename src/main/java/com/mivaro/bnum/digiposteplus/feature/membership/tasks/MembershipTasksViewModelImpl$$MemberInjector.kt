/*
 * Fills the @Inject fields of MembershipTasksViewModelImpl from a Toothpick scope. The
 * BaseViewModel injector runs first for the inherited members, then the four use cases are
 * assigned.
 */
package com.mivaro.bnum.digiposteplus.feature.membership.tasks

import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.GetMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.UpdateMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.GetMembershipProceduresUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.UpdateProceduresUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `MembershipTasksViewModelImpl$$MemberInjector` : MemberInjector<MembershipTasksViewModelImpl> {
    private val superMemberInjector: MemberInjector<in MembershipTasksViewModelImpl> = `BaseViewModel$$MemberInjector`()

    override fun inject(impl: MembershipTasksViewModelImpl, scope: Scope) {
        // Base members go first, so inherited fields are already set before the subclass's own
        // fields are filled.
        superMemberInjector.inject(impl, scope)
        // Each use case is resolved by its class from the scope the factory passed in, which is
        // the scope given to createInstance.
        impl.updateProceduresUseCase = scope.getInstance(UpdateProceduresUseCase::class.java)
        impl.getMembershipProceduresUseCase = scope.getInstance(GetMembershipProceduresUseCase::class.java)
        impl.updateMembershipUseCase = scope.getInstance(UpdateMembershipUseCase::class.java)
        impl.getMembershipUseCase = scope.getInstance(GetMembershipUseCase::class.java)
    }
}
