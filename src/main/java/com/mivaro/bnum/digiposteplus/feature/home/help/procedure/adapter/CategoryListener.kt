/*
 * Contract through which a category row reports its new checked state.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.procedure.adapter

import com.mivaro.bnum.digiposteplus.feature.home.help.procedure.CategoryFiltrableVo

interface CategoryListener {
    fun onCategoryChecked(category: CategoryFiltrableVo, isChecked: Boolean)
}
