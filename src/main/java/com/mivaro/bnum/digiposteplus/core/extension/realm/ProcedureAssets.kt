/*
 * Derives identifiers, display values and a flat list from a ProcedureAssets tree.
 */
package com.mivaro.bnum.digiposteplus.core.extension.realm

import android.content.Context
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureAssets
import com.mivaro.bnum.digiposteplus.core.extension.formatFileSizeShort
import com.mivaro.bnum.digiposteplus.core.extension.formatShortDate

/**
 * For parentId "p" and identifier "a.b" this gives "p.a.b". A null identifier falls back to pid.
 */
fun ProcedureAssets.composeIdentifier(parentId: String): String {
    return "$parentId.${identifier ?: pid}"
}

fun ProcedureAssets.getAddedDate(): String? = addedToNature?.formatShortDate()

fun ProcedureAssets.getFormattedSize(context: Context): String {
    return documentSize.toLong().formatFileSizeShort(context)
}

fun ProcedureAssets.getIconResId(): Int {
    return getFileIconResource(filename)
}

/**
 * For "p.a.b" this gives "b", and for a null identifier it gives "".
 */
fun ProcedureAssets.getIdentifierEnd() : String {
    return identifier?.split(".")?.last() ?: ""
}

/**
 * Pre-order and depth-first: the node comes first, then each child's subtree in order.
 */
fun ProcedureAssets.flatten(): List<ProcedureAssets> {
    return listOf(this) + (assets?.map { it.flatten() }?.flatten() ?: emptyList())
}
