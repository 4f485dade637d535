/*
 * Declares an empty marker interface that AddMembershipAliasViewModelImpl implements.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.alias

interface IAddMembershipAliasViewModel
