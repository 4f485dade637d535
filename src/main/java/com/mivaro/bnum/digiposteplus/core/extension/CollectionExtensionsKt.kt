/*
 * Adds an element only when absent, and removes every element equal to the given one.
 */
package com.mivaro.bnum.digiposteplus.core.extension

fun <T> MutableList<T>.addIfAbsent(element: T) {
    if (!contains(element)) add(element)
}

fun <T> MutableList<T>.removeIfContains(element: T) {
    removeAll { it == element }
}
