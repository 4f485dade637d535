/*
 * Receives a document certificate as a String through its single setter.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault

interface IDocumentCertificate {
    fun setCertificate(certificate: String)
}
