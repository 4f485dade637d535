/*
 * Collects analytics custom variables keyed by integer index and stores each value as a string;
 * callers read them back by position, from 0 to size() - 1.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo

import android.util.SparseArray
import com.mivaro.bnum.digiposteplus.core.extension.android.wrapInBrackets

/**
 * Custom Object to Send Analytics with AT Internet
 */
class AtInternetMapCustomVars {

    private val values = SparseArray<String>()

    fun keyAt(i: Int) = values.keyAt(i)

    fun put(key: Int, value: String) = apply { values.put(key, value.wrapInBrackets()) }

    fun size() = values.size()

    fun valueAt(i: Int): String = values.valueAt(i)

    fun put(key: Int, value: Int) = apply { values.put(key, value.toString()) }

    /**
     * Booleans become "oui" or "non" and then go through the String overload, so they get wrapped
     * too.
     */
    fun put(key: Int, value: Boolean) = if (value) put(key, "oui") else put(key, "non")

}
