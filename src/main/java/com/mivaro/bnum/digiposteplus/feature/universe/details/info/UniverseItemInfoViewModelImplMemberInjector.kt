/*
 * Fills the injected fields of UniverseItemInfoViewModelImpl from a Toothpick scope. It first
 * delegates to the BaseViewModel member injector, then assigns the five update use cases and five
 * DAOs, each looked up by class in the given scope. The field assignments do not depend on one
 * another, but all of them run after the base class injection.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.details.info

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.locale.ContactDAO
import com.mivaro.bnum.digiposteplus.core.repository.locale.GoodDAO
import com.mivaro.bnum.digiposteplus.core.repository.locale.HealthDAO
import com.mivaro.bnum.digiposteplus.core.repository.locale.HousingDAO
import com.mivaro.bnum.digiposteplus.core.repository.locale.JobDAO
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.contact.UpdateUniverseContactUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.good.UpdateUniverseGoodUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.health.UpdateUniverseHealthUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.housing.UpdateUniverseHousingUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.job.UpdateUniverseJobUseCase

import toothpick.MemberInjector
import toothpick.Scope

class `UniverseItemInfoViewModelImpl$$MemberInjector` : MemberInjector<UniverseItemInfoViewModelImpl?> {
    /**
     * Created once in init and reused for every inject call.
     */
    private val superMemberInjector: MemberInjector<BaseViewModel>
    override fun inject(target: UniverseItemInfoViewModelImpl?, scope: Scope) {
        // The !! throws a NullPointerException when target is null, even though the parameter type
        // allows null. Base fields are injected before the subclass fields.
        superMemberInjector.inject(target!!, scope)
        target!!.updateUniverseGoodUseCase = scope.getInstance(UpdateUniverseGoodUseCase::class.java)
        target.updateUniverseJobUseCase = scope.getInstance(UpdateUniverseJobUseCase::class.java)
        target.updateUniverseHousingUseCase = scope.getInstance(UpdateUniverseHousingUseCase::class.java)
        target.updateUniverseContactUseCase = scope.getInstance(UpdateUniverseContactUseCase::class.java)
        target.updateUniverseHealthUseCase = scope.getInstance(UpdateUniverseHealthUseCase::class.java)
        // The DAOs come from the same scope as the use cases, so they share whatever bindings that
        // scope holds.
        target.goodDAO = scope.getInstance(GoodDAO::class.java)
        target.jobDAO = scope.getInstance(JobDAO::class.java)
        target.housingDAO = scope.getInstance(HousingDAO::class.java)
        target.contactDAO = scope.getInstance(ContactDAO::class.java)
        target.healthDAO = scope.getInstance(HealthDAO::class.java)
    }

    init {
        // Handles only the fields declared on BaseViewModel; the subclass fields are assigned
        // directly in inject.
        superMemberInjector = `BaseViewModel$$MemberInjector`()
    }
}
