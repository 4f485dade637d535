/*
 * Holds one generated code with its email and remaining time.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.secondfactorcode

data class GenerateCodeVO(
    var email: String,
    var remainingTime: Int,
    var code: String
)
