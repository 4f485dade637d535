/*
 * Bundles a membership, its list of documents and an optional, possibly null, extended sender into
 * one read-only data value.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSender
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership

data class MembershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent(
        val membership: Membership, val documents: List<Document>, val extendedSender: ExtendedSender?)
