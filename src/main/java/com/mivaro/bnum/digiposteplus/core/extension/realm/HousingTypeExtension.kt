/*
 * Formats a housing's address as multi-line text and maps each housing type to the string resource
 * id of its label.
 */
package com.mivaro.bnum.digiposteplus.core.extension.realm

import androidx.annotation.StringRes
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.HousingType
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHousing

fun UniverseHousing.displayAddress(): String {
    // Street and extended lines are added, each with a trailing newline, only when non-empty; for
    // example street "1 rue A", no extended line, postal code "75001" and locality "Lyon" give "1
    // rue A\n75001 Lyon".
    return StringBuilder().apply {
        append(if (streetAddress.isNullOrEmpty()) "" else "$streetAddress\n")
        // this@displayAddress names the housing explicitly because inside apply the receiver is
        // the StringBuilder.
        append(if (extendedAddress.isNullOrEmpty()) "" else "${this@displayAddress.extendedAddress}\n")
        // The postal code and locality line is always appended, with no emptiness check.
        append("$postalCode ${this@displayAddress.locality}")
    }.toString()
}

@StringRes
fun HousingType.getHousingTypeLabel(): Int = when (this) {
    HousingType.MAIN -> R.string.housing_type_main
    HousingType.SECONDARY -> R.string.housing_type_secondary
    HousingType.VACATION -> R.string.housing_type_vacation
    HousingType.OTHER -> R.string.common_label_others
}
