/*
 * Holds an asset nature's pid and name as a Serializable value.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.vo

import java.io.Serializable

data class DocumentNatureVO(
    val assetNaturePid: String,
    val assetNatureName: String
) : Serializable
