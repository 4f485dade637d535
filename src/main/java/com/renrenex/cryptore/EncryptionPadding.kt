/*
 * Maps each padding option to its Java Cryptography Architecture padding name string.
 */
package com.renrenex.cryptore

enum class EncryptionPadding(private val paddingName: String) {
    NONE("NoPadding"),
    PKCS7("PKCS7Padding"),
    RSA_PKCS1("PKCS1Padding"),
    RSA_OAEP("OAEPPadding");

    fun getPaddingName(): String = paddingName
}
