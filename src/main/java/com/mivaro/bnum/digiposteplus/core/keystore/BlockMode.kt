package com.mivaro.bnum.digiposteplus.core.keystore

/**
 * blockModeName is the mode part of a JCA transformation string.
 */
enum class BlockMode(private val blockModeName: String) {
    ECB("ECB"),
    CBC("CBC"),
    GCM("GCM");

    fun getBlockModeName(): String = blockModeName
}
