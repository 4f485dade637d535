/*
 * Fills the injected use-case fields of a UniverseViewModelImpl from a Toothpick scope, and the
 * factory calls it right after construction. inject first runs the BaseViewModel injector on the
 * same object and scope. It then asks the scope for each use-case class and assigns the result to
 * the matching lateinit property. Until inject returns, reading any of those properties throws
 * UninitializedPropertyAccessException.
 */
package com.mivaro.bnum.digiposteplus.feature.universe

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.AddUniverseItemDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.AddUniverseItemProcedureUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.DeleteUniverseItemDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.DeleteUniverseItemPictureUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.DeleteUniverseItemUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.GetUniverseItemUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.GetUniverseItemsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.UpdateUniverseItemDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.UpdateUniverseItemProceduresUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.UpdateUniverseItemsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.good.GetUniverseGoodUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.health.GetUniverseHealthUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.housing.GetUniverseHousingUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.job.GetUniverseJobUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.job.UpdateUniverseJobUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share.GetContactByIdUseCase

import toothpick.MemberInjector
import toothpick.Scope

class `UniverseViewModelImpl$$MemberInjector` : MemberInjector<UniverseViewModelImpl> {
    /**
     * This is the parent class's injector, so members declared in BaseViewModel are set by their
     * own injector rather than repeated here.
     */
    private val superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()

    override fun inject(`object`: UniverseViewModelImpl, scope: Scope) {
        // Parent members are set first, so everything BaseViewModel injects is in place before the
        // subclass fields. The assignments that follow do not depend on one another's order.
        superMemberInjector.inject(`object`, scope)
        // Each getInstance asks the scope for the class. Whether an instance is shared or new
        // depends on the scope's bindings, not on this injector.
        `object`.updateUniverseItemsUseCase = scope.getInstance(UpdateUniverseItemsUseCase::class.java)
        `object`.getUniverseItemsUseCase = scope.getInstance(GetUniverseItemsUseCase::class.java)
        `object`.getUniverseItemUseCase = scope.getInstance(GetUniverseItemUseCase::class.java)
        `object`.getUniverseGoodUseCase = scope.getInstance(GetUniverseGoodUseCase::class.java)
        `object`.getUniverseHousingUseCase = scope.getInstance(GetUniverseHousingUseCase::class.java)
        `object`.updateUniverseJobUseCase = scope.getInstance(UpdateUniverseJobUseCase::class.java)
        `object`.getUniverseJobUseCase = scope.getInstance(GetUniverseJobUseCase::class.java)
        // The property named getUniverseContactUseCase receives a GetContactByIdUseCase, which
        // getContactById then uses for contact lookups.
        `object`.getUniverseContactUseCase = scope.getInstance(GetContactByIdUseCase::class.java)
        `object`.getUniverseHealthUseCase = scope.getInstance(GetUniverseHealthUseCase::class.java)
        `object`.updateUniverseItemDocumentsUseCase = scope.getInstance(UpdateUniverseItemDocumentsUseCase::class.java)
        `object`.addUniverseItemDocumentUseCase = scope.getInstance(AddUniverseItemDocumentUseCase::class.java)
        `object`.deleteUniverseItemDocumentUseCase = scope.getInstance(DeleteUniverseItemDocumentUseCase::class.java)
        `object`.addUniverseItemProcedureUseCase = scope.getInstance(AddUniverseItemProcedureUseCase::class.java)
        `object`.updateUniverseItemProceduresUseCase = scope.getInstance(UpdateUniverseItemProceduresUseCase::class.java)
        `object`.deleteUniverseItemUseCase = scope.getInstance(DeleteUniverseItemUseCase::class.java)
        `object`.deleteUniverseItemPictureUseCase = scope.getInstance(DeleteUniverseItemPictureUseCase::class.java)
    }
}
