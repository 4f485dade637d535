/*
 * Maps a list, swapping each element the predicate accepts for one shared replacement.
 */
package com.solvanor.digiposte.scanner.extension

internal fun <T> List<T>.replaceWhere(replacement: T, block: ((T) -> Boolean)): List<T> {
    return map { if (block.invoke(it)) replacement else it }
}
