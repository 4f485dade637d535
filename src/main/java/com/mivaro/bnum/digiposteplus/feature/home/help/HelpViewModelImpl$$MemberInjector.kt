/*
 * Fills a HelpViewModelImpl with the use cases behind its help content once the constructor has
 * run. After the base injector has set the BaseViewModel properties, inject resolves fifteen
 * use-case classes from the given scope and assigns each to its own property. These are read and
 * update use cases for FAQ, tips, advices and procedures, plus the profile offer lookup. No state
 * is kept between calls apart from the base injector.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.help.advice.GetAdviceByIdUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.help.advice.GetAdvicesUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.help.advice.GetTopAdvicesUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.help.advice.UpdateAdvicesUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.help.faq.GetFAQCategoriesUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.help.faq.GetTopFrequentlyAskedQuestionsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.help.faq.UpdateFAQUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.help.procedures.GetAllProceduresUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.help.procedures.GetTopProceduresUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.help.tips.GetTipsByIdUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.help.tips.GetTipsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.help.tips.GetTopTipsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.help.tips.UpdateTipsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.UpdateProceduresUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetProfileOfferUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `HelpViewModelImpl$$MemberInjector` : MemberInjector<HelpViewModelImpl> {
    private val superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()

    override fun inject(target: HelpViewModelImpl, scope: Scope) {
        // The base properties are assigned first from the same scope, so the BaseViewModel part is
        // already complete before any help use case is set.
        superMemberInjector.inject(target, scope)
        // Each getInstance call resolves from this scope or its ancestors. The property that
        // receives the result must remain a non-private var whose type accepts the returned class.
        target.getTopFrequentlyAskedQuestionsUseCase = scope.getInstance(GetTopFrequentlyAskedQuestionsUseCase::class.java)
        target.updateFAQUseCase = scope.getInstance(UpdateFAQUseCase::class.java)
        target.getFAQCategoriesUseCase = scope.getInstance(GetFAQCategoriesUseCase::class.java)
        target.getTopTipsUseCase = scope.getInstance(GetTopTipsUseCase::class.java)
        target.updateTipsUseCase = scope.getInstance(UpdateTipsUseCase::class.java)
        target.getTipsUseCase = scope.getInstance(GetTipsUseCase::class.java)
        target.getTipsByIdUseCase = scope.getInstance(GetTipsByIdUseCase::class.java)
        target.updateAdvicesUseCase = scope.getInstance(UpdateAdvicesUseCase::class.java)
        target.getTopAdvicesUseCase = scope.getInstance(GetTopAdvicesUseCase::class.java)
        target.getAdvicesUseCase = scope.getInstance(GetAdvicesUseCase::class.java)
        target.getAdvicesByIdUseCase = scope.getInstance(GetAdviceByIdUseCase::class.java)
        target.getAllProceduresUseCase = scope.getInstance(GetAllProceduresUseCase::class.java)
        target.getTopProceduresUseCase = scope.getInstance(GetTopProceduresUseCase::class.java)
        // UpdateProceduresUseCase is imported from the usecase.procedure package, while the two
        // procedure readers above come from usecase.help.procedures. Moving any of these classes
        // therefore means editing a different import.
        target.updateProceduresUseCase = scope.getInstance(UpdateProceduresUseCase::class.java)
        target.getProfileOfferUseCase = scope.getInstance(GetProfileOfferUseCase::class.java)
    }
}
