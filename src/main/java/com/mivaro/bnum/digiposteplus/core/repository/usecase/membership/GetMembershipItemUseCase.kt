/*
 * Holds an injected MembershipItemDAO field and declares no methods of its own.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.locale.MembershipItemDAO

import javax.inject.Inject

class GetMembershipItemUseCase @Inject constructor() {

    @Inject
    lateinit var membershipItemDao: MembershipItemDAO
}
