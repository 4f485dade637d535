/*
 * Declares the help view model as LiveData outputs plus commands that load, update, select and
 * filter. Callers trigger a command and then read the result from the matching LiveData;
 * HelpFragment, for example, calls the four load methods on resume and observes helpCards,
 * filteredTips, userProcedures, advices and errors.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help

import androidx.lifecycle.LiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpAdvices
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCard
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCategory
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpTip
import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.feature.home.help.procedure.CategoryFiltrableVo

interface IHelpViewModel {

    val tips: LiveData<List<HelpTip>>

    val helpCards: LiveData<List<HelpCard>>

    val filteredTips: LiveData<List<HelpTip>>

    val procedures: LiveData<Pair<List<ProcedureUser>, List<Procedure>>>

    /**
     * Same pair shape as procedures: user procedures first, catalog procedures second.
     * HelpFragment sends this stream to its list.
     */
    val userProcedures: LiveData<Pair<List<ProcedureUser>, List<Procedure>>>

    val advices: LiveData<List<HelpAdvices>>

    val filteredAdvices: LiveData<List<HelpAdvices>>

    /**
     * A LiveEvent rather than LiveData; HelpFragment logs each throwable and shows it in a
     * snackbar.
     */
    val errors: LiveEvent<Throwable>

    fun loadHelpCards()

    fun loadTips()

    fun loadProcedures()

    fun loadAdvices()

    fun updateProcedures()

    fun selectAdvice(id: Int)

    fun updateTips()

    fun loadAllAdvices()

    /**
     * Takes a nullable category collection plus a flag to restrict results to pro items.
     */
    fun filterCategories(categories: Collection<CategoryFiltrableVo>?, onlyPro: Boolean)

    fun loadCategories()

    fun selectTip(id: Int)

    fun updateFAQ()

    val selectedTip: LiveData<HelpTip>

    val selectedAdvice: LiveData<HelpAdvices>

    fun setCategoryFilter(categories: Collection<CategoryFiltrableVo>?, onlyPro: Boolean)

    fun loadAllTips()

    fun updateAdvices()

    /** Catégories de filtres. */
    val categories: LiveData<List<HelpCategory>>
}
