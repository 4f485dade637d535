/*
 * Carries one sender's membership data as a Serializable value, so it can travel in a Bundle or
 * Intent. Only the sender fields are required. The membership fields default to null, false, or
 * the IN_ERROR status json value.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.vo

import com.mivaro.bnum.digiposteplus.core.data.model.database.MembershipStatus
import java.io.Serializable
import java.util.Date

data class CollectedApiMembershipVO(
    val senderPid: String,
    val senderCategory: String,
    val senderName: String,
    val senderLogo: String? = null,
    val proSender: Boolean? = null,
    val hr: Boolean? = null,

    val statutCollecte: String? = null,

    val membershipId: String? = null,
    val membershipStatus: String = MembershipStatus.IN_ERROR.jsonValue,

    val membershipConsentId: String? = null,
    val membershipConsentExpired: Boolean = false,

    var isRenewConsent: Boolean = false,
    val expireDate: Date? = null
) : Serializable
