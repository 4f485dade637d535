/*
 * Builds the UniverseItem wrapper that each universe entity (contact, good, health, housing, job)
 * keeps in its universeItem field, and derives keys and a picture URL from it. Every builder sets
 * the type, a type-prefixed identifier from buildIdentifier, the entity's own identifier and a
 * display name. Each call replaces whatever item was attached before. toPrefKey and toItemKey
 * return the same string as buildIdentifier, so the stored identifier, the preference key and the
 * item key always match.
 */
package com.mivaro.bnum.digiposteplus.core.extension.realm

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseContact
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseGood
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHealth
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHousing
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseItem
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseJob
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.extension.android.formatPathSegment

/**
 * The display name joins first and last name with a space, and a string template writes a null
 * part as "null".
 */
fun UniverseContact.generateUniverseItem() {
    this.universeItem = UniverseItem().apply {
        typeEnum = UniverseType.CONTACT
        identifier = UniverseType.CONTACT.buildIdentifier(this@generateUniverseItem.identifier)
        // The raw identifier is kept as well, because the picture URL is built from it rather than
        // from the prefixed key.
        itemIdentifier = this@generateUniverseItem.identifier
        displayName = "${this@generateUniverseItem.firstName} ${this@generateUniverseItem.lastName}"
    }
}

fun UniverseGood.generateUniverseItem() {
    this.universeItem = UniverseItem().apply {
        typeEnum = UniverseType.GOOD
        identifier = UniverseType.GOOD.buildIdentifier(this@generateUniverseItem.identifier)
        itemIdentifier = this@generateUniverseItem.identifier
        // A null name becomes an empty display name, as in the health, housing and job builders.
        displayName = this@generateUniverseItem.name ?: ""
    }
}

fun UniverseHealth.generateUniverseItem() {
    this.universeItem = UniverseItem().apply {
        typeEnum = UniverseType.HEALTH
        identifier = UniverseType.HEALTH.buildIdentifier(this@generateUniverseItem.identifier)
        itemIdentifier = this@generateUniverseItem.identifier
        displayName = this@generateUniverseItem.name ?: ""
    }
}

fun UniverseHousing.generateUniverseItem() {
    this.universeItem = UniverseItem().apply {
        typeEnum = UniverseType.HOUSING
        identifier = UniverseType.HOUSING.buildIdentifier(this@generateUniverseItem.identifier)
        itemIdentifier = this@generateUniverseItem.identifier
        displayName = this@generateUniverseItem.label ?: ""
    }
}

fun UniverseJob.generateUniverseItem() {
    this.universeItem = UniverseItem().apply {
        typeEnum = UniverseType.JOB
        identifier = UniverseType.JOB.buildIdentifier(this@generateUniverseItem.identifier)
        itemIdentifier = this@generateUniverseItem.identifier
        displayName = this@generateUniverseItem.name ?: ""
    }
}

/**
 * The URL is computed on every read and not stored. Its path comes from formatPathSegment on the
 * type field plus the raw itemIdentifier, so it changes whenever either of them changes.
 */
val UniverseItem.picture: String
    get() = "https://api.docsafe.example/api/v3/${type?.formatPathSegment()}/$itemIdentifier/picture"

/**
 * The stored UniverseItem identifier: the type's JSON value and the item's own identifier, e.g.
 * "GOOD-g1", so items of different types never share a primary key.
 */
fun UniverseType.buildIdentifier(itemIdentifier: String?): String = "$jsonValue-$itemIdentifier"

/**
 * The key under which PrefHelper keeps an item's picture signature: the item's stored identifier.
 */
fun UniverseType.toPrefKey(itemIdentifier: String?): String = buildIdentifier(itemIdentifier)

/**
 * Equal to buildIdentifier's result, so a key built here matches the stored UniverseItem
 * identifier; a null itemIdentifier gives a "-null" suffix.
 */
fun UniverseType.toItemKey(itemIdentifier: String?): String = buildIdentifier(itemIdentifier)
