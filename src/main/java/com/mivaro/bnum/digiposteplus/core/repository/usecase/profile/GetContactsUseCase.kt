/*
 * Use case holding only a ContactDAO, which field injection sets after construction.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.repository.locale.ContactDAO

import javax.inject.Inject

class GetContactsUseCase @Inject constructor() {
    @Inject
    lateinit var contactDAO: ContactDAO

}
