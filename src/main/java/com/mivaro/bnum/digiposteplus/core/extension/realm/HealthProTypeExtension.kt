/*
 * Builds display text for a health professional and maps each health professional type to the
 * string resource id of its label.
 */
package com.mivaro.bnum.digiposteplus.core.extension.realm

import androidx.annotation.StringRes
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.HealthProType
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHealth

/**
 * Joins civility and name with one space, inserting civility through its string form rather than
 * getCivilityLabel; a null value in a template appears as the word null.
 */
fun UniverseHealth.displayName(): String {
    return "$civility $name"
}

/**
 * Every HealthProType case needs a branch because there is no else; OTHER falls back to the shared
 * others label.
 */
@StringRes
fun HealthProType.getHeathProTypeLabel(): Int = when (this) {
    HealthProType.GENERAL_PRACTITIONER -> R.string.healthpro_type_general_practitioner
    HealthProType.DENTIST -> R.string.healthpro_type_dentist
    HealthProType.NURSE -> R.string.healthpro_type_nurse
    HealthProType.OPHTHALMOLOGIST -> R.string.healthpro_type_ophtmalmologist
    HealthProType.PAEDIATRICIAN -> R.string.healthpro_type_paediatrician
    HealthProType.SPECIALIST -> R.string.healthpro_type_specialist
    HealthProType.OTHER -> R.string.common_label_others
}
