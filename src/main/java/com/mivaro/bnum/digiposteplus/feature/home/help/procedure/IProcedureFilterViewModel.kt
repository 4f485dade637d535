/*
 * Exposes the filter results as a pair of category lists, plus a call that resets the selection.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.procedure

import androidx.lifecycle.LiveData

interface IProcedureFilterViewModel {
    val filterResults: LiveData<Pair<List<CategoryFiltrableVo>, List<CategoryFiltrableVo>>>
    fun resetFilters()
}
