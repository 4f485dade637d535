/*
 * Extensions on Contact that build a last-then-first display name, uppercase initials and a
 * picture URL keyed by identifier.
 */
@file:JvmName("UniverseContactExtensionKt")

package com.mivaro.bnum.digiposteplus.core.extension.realm

import com.mivaro.bnum.digiposteplus.core.data.model.database.Contact
import java.util.Locale

fun Contact.getContactFullName() =
    "$lastName $firstName"

/**
 * Null or empty names add nothing: firstName "eva" with lastName null gives "E".
 */
fun Contact.getContactInitials() =
    "${firstName?.substring(0, if (firstName.isNullOrEmpty()) 0 else 1) ?: ""}${lastName?.substring(
        0,
        if (lastName.isNullOrEmpty()) 0 else 1
    )
        ?: ""}".uppercase(Locale.getDefault())

fun Contact.getContactPictureUrl() =
    "https://api.mailvault.example/api/v3/contact/$identifier/picture"
