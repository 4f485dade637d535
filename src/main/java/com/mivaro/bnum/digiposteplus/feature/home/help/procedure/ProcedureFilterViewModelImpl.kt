/*
 * Turns the stream of procedures from the use case into two category summaries, one over every
 * procedure and one over pro procedures only, and publishes them as a pair through filterResults.
 * Calling resetFilters subscribes to observeProcedures. Each emission then runs through
 * onProceduresLoaded, buildCategoryPair and groupByCategory before it is posted, and errors go to
 * errorEvent.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.procedure

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.application.DigipostePlusApplication
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.subscribeFlowableWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.usecase.help.procedures.GetAllProceduresUseCase
import com.mivaro.bnum.digiposteplus.feature.home.help.procedure.enums.ProcedureCategoryType
import javax.inject.Inject

class ProcedureFilterViewModelImpl @Inject constructor(
        application: Application
) : BaseViewModel(application), IProcedureFilterViewModel {

    @Inject
    lateinit var getAllProceduresUseCase: GetAllProceduresUseCase
    /**
     * The first list covers all procedures and the second only pro ones.
     */
    private val categoriesLiveData = MutableLiveData<Pair<List<CategoryFiltrableVo>, List<CategoryFiltrableVo>>>()
    private val errorEvent = LiveEvent<Throwable>()

    override val filterResults: LiveData<Pair<List<CategoryFiltrableVo>, List<CategoryFiltrableVo>>> get() {
        return categoriesLiveData
    }

    override fun resetFilters() {
        // Only the procedure half of each emitted pair is used later; the ProcedureUser list is
        // ignored.
        val procedures = getAllProceduresUseCase.observeProcedures().doOnNext { onProceduresLoaded(it) }
        subscribeFlowableWithErrors(procedures, errorEvent, this)
    }

    private fun buildCategoryPair(procedures: List<Procedure>?): Pair<List<CategoryFiltrableVo>, List<CategoryFiltrableVo>> {
        val allProceduresCategory = groupByCategory(procedures)
        // Sorting uses the label string resolved for the current locale, so the order follows the
        // user's language.
        allProceduresCategory.sortBy {
            DigipostePlusApplication.appContext.getString(it.categoryType.labelRes)
        }
        // A null input stays null here, and groupByCategory then returns an empty list.
        val proProcedures: List<Procedure>? = procedures?.filter { it.isProProcedure }
        val allPROProceduresCategory = groupByCategory(proProcedures)
        allPROProceduresCategory.sortBy {
            DigipostePlusApplication.appContext.getString(it.categoryType.labelRes)
        }
        return allProceduresCategory to allPROProceduresCategory
    }

    private fun groupByCategory(procedures: List<Procedure>?): MutableList<CategoryFiltrableVo> {
        // Procedures sharing a procedureCategory, including null, form one group; three in "A" and
        // one in "B" give two entries with counts 3 and 1.
        val grouped: Map<String?, List<Procedure>>? = procedures?.groupBy { it.procedureCategory }
        return ArrayList<CategoryFiltrableVo>().apply {
            grouped?.forEach {
                // The pro flag comes from the group's first procedure, and groupBy never yields an
                // empty group, so first() cannot throw.
                add(CategoryFiltrableVo(ProcedureCategoryType.findByName(it.key), it.value.size, it.value.first().isProProcedure))
            }
        }
    }

    private fun onProceduresLoaded(pair : Pair<List<ProcedureUser>, List<Procedure>>) {
        // postValue lets this callback run off the main thread.
        categoriesLiveData.postValue(buildCategoryPair(pair.second))
    }
}
