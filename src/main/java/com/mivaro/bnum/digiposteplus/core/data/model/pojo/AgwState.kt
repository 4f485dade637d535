/*
 * Pairs a secret string with a state string as one immutable value.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo

data class AgwState(val secret: String, val state: String)
