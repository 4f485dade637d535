/*
 * Maps each good type to the string resource id of its display label.
 */
package com.mivaro.bnum.digiposteplus.core.extension.realm

import androidx.annotation.StringRes
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.GoodType

/**
 * With no else branch, every GoodType case must be listed, so a new case fails compilation until
 * it is mapped; OTHER shares the generic others label used by the other type mappings.
 */
@StringRes
fun GoodType.getGoodTypeLabel(): Int = when (this) {
    GoodType.AUTOMOTIVE -> R.string.good_type_label_automotive
    GoodType.HOME -> R.string.good_type_label_home
    GoodType.FURNISHING -> R.string.good_type_label_furnishing
    GoodType.COMPUTER_MULTIMEDIA -> R.string.good_type_label_computer_multimedia
    GoodType.TELEPHONY -> R.string.good_type_label_telephony
    GoodType.CLOTH_ACCESORY -> R.string.good_type_label_cloth_accesory
    GoodType.JEWELLERY -> R.string.good_type_label_cloth_jewellery
    GoodType.OTHER -> R.string.common_label_others
}
