/*
 * Declares an interface with no members, so implementers gain no methods.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.contact

interface ContactMembershipWebsiteListener
