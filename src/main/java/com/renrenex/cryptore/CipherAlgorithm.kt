/*
 * Maps algorithm constants to standard names; RSA is the only one.
 */
package com.renrenex.cryptore

enum class CipherAlgorithm(private val algorithmName: String) {
    RSA("RSA");

    fun getAlgorithmName(): String = algorithmName
}
