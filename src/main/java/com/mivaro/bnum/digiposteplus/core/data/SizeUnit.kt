/*
 * String resources for size unit labels, ordered from bytes through terabytes and indexed by unit
 * step.
 */
package com.mivaro.bnum.digiposteplus.core.data

import com.mivaro.bnum.digiposteplus.R

class SizeUnit {

    companion object {
        val unitLabels: Array<Int> = arrayOf(R.string.unit_byte, R.string.unit_kilo_byte, R.string.unit_mega_byte, R.string.unit_giga_byte, R.string.unit_tera_byte)
    }
}
