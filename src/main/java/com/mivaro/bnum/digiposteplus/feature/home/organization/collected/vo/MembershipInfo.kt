/*
 * Converts database Sender and Membership objects into CollectedApiMembershipVO instances. Null
 * strings are turned into "" so the required fields always get a value. Any membership field with
 * no source keeps the VO's default.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.vo

import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.MembershipStatus
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.extension.realm.isConsentExpired
import com.mivaro.bnum.digiposteplus.core.extension.realm.toStatusKey
import java.util.Date

/**
 * Fills only the sender fields. The membership fields stay at their defaults, so the status is
 * IN_ERROR, there is no id or consent, and membershipConsentExpired is false.
 */
fun fromSender(
    sender: Sender
) = CollectedApiMembershipVO(
    senderPid = sender.pid.orEmpty(),
    senderName = sender.name.orEmpty(),
    senderCategory = sender.category.orEmpty(),
    senderLogo = sender.logo,
    proSender = sender.isProCollector,
    hr = sender.isRh
)

/**
 * When membership.sender is null, pid, name and category become "", while logo, proSender and hr
 * become null. A null membership status falls back to the IN_ERROR json value. The date argument
 * is copied into expireDate unchanged.
 */
fun toCollectedApiMembershipVO(
    membership: Membership,
    isRenewConsent: Boolean = false,
    date: Date? = null
) = CollectedApiMembershipVO(
    senderPid = membership.sender?.pid.orEmpty(),
    senderName = membership.sender?.name.orEmpty(),
    senderCategory = membership.sender?.category.orEmpty(),
    senderLogo = membership.sender?.logo,
    proSender = membership.sender?.isProCollector,
    hr = membership.sender?.isRh,
    statutCollecte = membership.toStatusKey(),
    membershipId = membership.identifier,
    membershipStatus = membership.status ?: MembershipStatus.IN_ERROR.jsonValue,
    membershipConsentId = membership.consentMetadata?.id,
    membershipConsentExpired = membership.isConsentExpired(),
    isRenewConsent = isRenewConsent,
    expireDate = date
)
