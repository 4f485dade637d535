/*
 * Fills SendersCategoryViewModelImpl's injected fields from a Toothpick scope, running the
 * BaseViewModel injector first so that the base class's own fields are set before the subclass's.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.UpdateSendersCategoriesUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.UpdateSendersForAllCategoriesUseCase
import toothpick.MemberInjector
import toothpick.Scope

class SendersCategoryViewModelImplMemberInjector : MemberInjector<SendersCategoryViewModelImpl> {
    private val superMemberInjector : MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`()
  
      override fun inject(`viewModelImpl`: SendersCategoryViewModelImpl, scope: Scope) {
       superMemberInjector.inject(`viewModelImpl`,scope)
          // All three lateinit fields must be set here, because a field left unset throws on first
          // use, for example senderDAO in loadSenderCategories.
          `viewModelImpl`.updateSendersCategoriesUseCase = scope.getInstance(UpdateSendersCategoriesUseCase::class.java)
          `viewModelImpl`.updateSendersForAllCategoriesUseCase = scope.getInstance(UpdateSendersForAllCategoriesUseCase::class.java)
          `viewModelImpl`.senderDAO = scope.getInstance(SenderDAO::class.java)

      }
  }
