/*
 * Describes one procedure category offered as a filter, with its count, a pro-only flag and a
 * mutable checked state, and is Serializable so it can travel in Intent extras.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.procedure

import com.mivaro.bnum.digiposteplus.feature.home.help.procedure.enums.ProcedureCategoryType

import java.io.Serializable

data class CategoryFiltrableVo(
    val categoryType: ProcedureCategoryType,
    val count: Int,
    val isOnlyPro: Boolean,
    var isChecked: Boolean = false
) : Serializable
