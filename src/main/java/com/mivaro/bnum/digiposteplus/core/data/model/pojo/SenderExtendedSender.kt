/*
 * Pairs a nullable Sender with a nullable ExtendedSender, both from the database model package, so
 * the two can travel as one value.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo

import com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSender
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender

class SenderExtendedSender(
        val sender: Sender?,
        val extendedSender: ExtendedSender?
)
