/*
 * Vault predicates: empty means documents and folders are both null or empty, and content is its
 * negation.
 */
@file:JvmName("VaultFilesExtensionKt")

package com.mivaro.bnum.digiposteplus.core.extension.realm

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.VaultFiles

fun VaultFiles.isVaultEmpty() : Boolean = documents.isNullOrEmpty() && folders.isNullOrEmpty()

fun VaultFiles.hasVaultContent() : Boolean = isVaultEmpty().not()

/**
 * Also false when documents is null or empty.
 */
fun VaultFiles.hasCertifiedDocuments() : Boolean = documents.isNullOrEmpty().not() && documents!!.any { it.certified }
