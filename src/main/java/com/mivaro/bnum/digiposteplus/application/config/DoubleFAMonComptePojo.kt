/*
 * Target of the doublefa_moncompte JSON remote value; defaults mean disabled, with no tipsId.
 */
package com.mivaro.bnum.digiposteplus.application.config

data class DoubleFAMonComptePojo(
        val isEnabled: Boolean = false,
        val tipsId: Int? = null
)
