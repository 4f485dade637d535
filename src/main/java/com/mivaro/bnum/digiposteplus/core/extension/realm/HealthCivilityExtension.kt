/*
 * Maps each health professional title to the string resource id that shows it in the health
 * professional form.
 */
package com.mivaro.bnum.digiposteplus.core.extension.realm

import androidx.annotation.StringRes
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.HealthCivility

/**
 * Returns an id, not text, so callers must resolve it through resources; the when has no else, so
 * every title needs a branch.
 */
@StringRes
fun HealthCivility.getCivilityLabel(): Int = when (this) {
    HealthCivility.M -> R.string.healthpro_form_civility_sir
    HealthCivility.MME -> R.string.healthpro_form_civility_madam
    HealthCivility.DR -> R.string.healthpro_form_civility_doctor
    HealthCivility.PR -> R.string.healthpro_form_civility_professor
}
