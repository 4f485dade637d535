/*
 * Backs the help screens: FAQ cards and categories, tips, advices and procedures, each exposed to
 * the UI as LiveData built from use-case streams. Most sections pair a load, which subscribes to a
 * local stream of top items, with an update, which refreshes the data and then sets a loaded flag.
 * Until that flag is set, an empty emission is held back, so an empty list is not shown before the
 * refresh has finished. Procedures also have a filter path: each setCategoryFilter call sorts the
 * latest data into fields, and filterProcedures narrows it into allProcedures. Every subscription
 * sends its failures to the shared errors event.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpAdvices
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCard
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCategory
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpTip
import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.loadingCompletable
import com.mivaro.bnum.digiposteplus.core.extension.subscribeCompletableWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeFlowableWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeSingleWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.usecase.help.advice.GetAdviceByIdUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.help.advice.GetAdvicesUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.help.advice.GetTopAdvicesUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.help.advice.UpdateAdvicesUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.help.faq.GetFAQCategoriesUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.help.faq.GetTopFrequentlyAskedQuestionsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.help.faq.UpdateFAQUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.help.procedures.GetAllProceduresUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.help.procedures.GetTopProceduresUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.help.tips.GetTipsByIdUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.help.tips.GetTipsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.help.tips.GetTopTipsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.help.tips.UpdateTipsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.procedure.UpdateProceduresUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetProfileOfferUseCase
import com.mivaro.bnum.digiposteplus.feature.home.help.procedure.CategoryFiltrableVo
import com.mivaro.bnum.digiposteplus.feature.home.help.procedure.enums.ProcedureCategoryType
import javax.inject.Inject

/**
 * The use cases are field-injected lateinit properties, so every load, select or update method
 * needs injection to have finished before it is called.
 */
class HelpViewModelImpl @Inject constructor(application: Application) :
    BaseViewModel(application), IHelpViewModel {

    @Inject
    lateinit var getTopFrequentlyAskedQuestionsUseCase: GetTopFrequentlyAskedQuestionsUseCase

    @Inject
    lateinit var updateFAQUseCase: UpdateFAQUseCase

    @Inject
    lateinit var getFAQCategoriesUseCase: GetFAQCategoriesUseCase

    @Inject
    lateinit var getTopTipsUseCase: GetTopTipsUseCase

    @Inject
    lateinit var updateTipsUseCase: UpdateTipsUseCase

    @Inject
    lateinit var getTipsUseCase: GetTipsUseCase

    @Inject
    lateinit var getTipsByIdUseCase: GetTipsByIdUseCase

    @Inject
    lateinit var updateAdvicesUseCase: UpdateAdvicesUseCase

    @Inject
    lateinit var getTopAdvicesUseCase: GetTopAdvicesUseCase

    @Inject
    lateinit var getAdvicesUseCase: GetAdvicesUseCase

    @Inject
    lateinit var getAdvicesByIdUseCase: GetAdviceByIdUseCase

    @Inject
    lateinit var getAllProceduresUseCase: GetAllProceduresUseCase

    @Inject
    lateinit var getTopProceduresUseCase: GetTopProceduresUseCase

    @Inject
    lateinit var updateProceduresUseCase: UpdateProceduresUseCase

    @Inject
    lateinit var getProfileOfferUseCase: GetProfileOfferUseCase

    /**
     * Each flag is set to true only in its matching update's completion handler and is never
     * reset, so once one refresh has finished, later empty emissions are always posted.
     */
    private var faqLoaded = false
    private var tipsLoaded = false
    private var advicesLoaded = false
    private var proceduresLoaded = false
    /**
     * Every subscription in this class passes this event together with the view model to its
     * subscribe helper.
     */
    override val errors = LiveEvent<Throwable>()
    private val faqCards = MutableLiveData<List<HelpCard>>()
    private val faqCategories = MutableLiveData<List<HelpCategory>>()

    private val topTips = MutableLiveData<List<HelpTip>>()
    private val allTips = MutableLiveData<List<HelpTip>>()
    override val selectedTip = MutableLiveData<HelpTip>()

    private val topAdvices = MutableLiveData<List<HelpAdvices>>()
    private val allAdvices = MutableLiveData<List<HelpAdvices>>()
    override val selectedAdvice = MutableLiveData<HelpAdvices>()

    private val allProcedures = MutableLiveData<Pair<List<ProcedureUser>, List<Procedure>>>()
    private val topProcedures = MutableLiveData<Pair<List<ProcedureUser>, List<Procedure>>>()
    /**
     * These hold the last sorted snapshot written by setCategoryFilter; filterProcedures reads
     * only these fields, not the stream data.
     */
    private var sortedProcedures = emptyList<Procedure>()
    private var procedureUsers = emptyList<ProcedureUser>()
    /**
     * Each setCategoryFilter call bumps this counter, and the takeWhile on older streams compares
     * it against the value they captured.
     */
    @Volatile
    private var procedureFilterGeneration = 0


    // ---- FAQ ----------------------------------------------------------------------------------

    override val helpCards: LiveData<List<HelpCard>>
        get() = faqCards

    override val categories: LiveData<List<HelpCategory>>
        get() = faqCategories

    /**
     * A one-shot Single, so each call posts the categories at most once.
     */
    override fun loadCategories() {
        getFAQCategoriesUseCase.execute()
            .doOnSuccess {
                faqCategories.postValue(it)
            }
            .subscribeSingleWithErrors(errors, this)
    }

    /**
     * The stream of top items is subscribed before the refresh starts, so data written by the
     * refresh can arrive through that stream.
     */
    override fun loadHelpCards() {
        loadTopFaqs()
        updateFAQ()
    }

    fun loadTopFaqs() {
        getTopFrequentlyAskedQuestionsUseCase.execute()
            .doOnNext {
                // A non-empty list is always posted. An empty one is posted only after
                // updateFAQ has completed.
                if (it.isNotEmpty() || faqLoaded) {
                    faqCards.postValue(it)
                }
            }
            .subscribeFlowableWithErrors(errors, this)
    }

    override fun updateFAQ() {
        updateFAQUseCase.execute().doOnComplete {
            faqLoaded = true
            // If nothing has been shown yet, an empty list is posted so the screen can leave its
            // waiting state. Example: the local store starts empty, so the stream's [] is held
            // back; the refresh completes with nothing new, value is still null, and [] is posted
            // here.
            if (faqCards.value.isNullOrEmpty()) {
                faqCards.postValue(emptyList())
            }
        }
            .loadingCompletable(uiHelper)
            .subscribeCompletableWithErrors(errors, this)
    }


    // ---- Conseils -----------------------------------------------------------------------------

    override fun loadAllTips() {
        // No gate here: every emission, including an empty list, reaches allTips.
        getTipsUseCase.execute().doOnNext { allTips.postValue(it) }.subscribeFlowableWithErrors(errors, this)
    }

    override fun selectTip(id: Int) {
        // Each call posts one tip. Overlapping calls post in the order their results arrive.
        getTipsByIdUseCase.execute(id).doOnSuccess { selectedTip.postValue(it) }.subscribeSingleWithErrors(
            errors,
            this
        )
    }

    override val tips: LiveData<List<HelpTip>>
        get() = allTips

    override val filteredTips: LiveData<List<HelpTip>>
        get() = topTips

    /**
     * Same order as loadHelpCards: observe first, then refresh.
     */
    override fun loadTips() {
        loadTopTips()
        updateTips()
    }

    fun loadTopTips() {
        getTopTipsUseCase.execute().doOnNext {
            // Same gate as loadTopFaqs, keyed on tipsLoaded, which updateTips sets.
            if (it.isNotEmpty() || tipsLoaded) {
                topTips.postValue(it)
            }
        }.subscribeFlowableWithErrors(errors, this)
    }

    override fun updateTips() {
        updateTipsUseCase.execute().doOnComplete {
            tipsLoaded = true
            if (topTips.value.isNullOrEmpty()) {
                topTips.postValue(emptyList())
            }
        }
            .loadingCompletable(uiHelper)
            .subscribeCompletableWithErrors(errors, this)
    }


    // ---- Bons conseils ------------------------------------------------------------------------

    override fun loadProcedures() {
        // Top procedures are observed first. updateProcedures then refreshes procedures and sets
        // proceduresLoaded, which lets empty results through.
        loadTopProcedures()
        updateProcedures()
    }

    override fun loadAdvices() {
        loadTopAdvices()
        updateAdvices()
    }

    override fun selectAdvice(id: Int) {
        // Like selectTip, each result is posted to selectedAdvice as soon as it arrives.
        getAdvicesByIdUseCase.execute(id).doOnSuccess {
            selectedAdvice.postValue(it)
        }.subscribeSingleWithErrors(errors, this)
    }

    override val filteredAdvices: LiveData<List<HelpAdvices>>
        get() = allAdvices

    override val advices: LiveData<List<HelpAdvices>>
        get() = topAdvices

    fun loadTopAdvices() {
        getTopAdvicesUseCase.execute().doOnNext {
            // Same gate as loadTopFaqs, keyed on advicesLoaded, which updateAdvices sets.
            if (it.isNotEmpty() || advicesLoaded) {
                topAdvices.postValue(it)
            }
        }.subscribeFlowableWithErrors(errors, this)
    }

    override fun loadAllAdvices() {
        // Ungated like loadAllTips, so an empty list is posted straight away.
        getAdvicesUseCase.execute()
            .doOnNext {
                allAdvices.postValue(it)
            }
            .subscribeFlowableWithErrors(errors, this)
    }

    override fun updateAdvices() {
        updateAdvicesUseCase.execute().doOnComplete {
            advicesLoaded = true
            if (topAdvices.value.isNullOrEmpty()) {
                topAdvices.postValue(emptyList())
            }
        }
            .loadingCompletable(uiHelper)
            .subscribeCompletableWithErrors(errors, this)
    }

    override fun updateProcedures() {
        // Unlike the other updates, this is a Single and has no loadingCompletable, so no loading
        // state is driven through uiHelper for it.
        updateProceduresUseCase.updateProcedures()
            .doOnSuccess {
                proceduresLoaded = true
                // A null check, not an empty check: a pair posted earlier is never replaced here,
                // even if both of its lists are empty.
                if (topProcedures.value == null) {
                    topProcedures.postValue(Pair(emptyList(), emptyList()))
                }
            }
            .subscribeSingleWithErrors(errors, this)
    }


    // ---- Procédures ---------------------------------------------------------------------------

    override val procedures: LiveData<Pair<List<ProcedureUser>, List<Procedure>>>
        get() = allProcedures

    override val userProcedures: LiveData<Pair<List<ProcedureUser>, List<Procedure>>>
        get() = topProcedures

    override fun filterCategories(
        categories: Collection<CategoryFiltrableVo>?,
        onlyPro: Boolean
    ) {
        // The refresh and the new filter subscription start side by side. The filter does not wait
        // for the refresh to finish.
        updateProcedures()
        setCategoryFilter(categories, onlyPro)
    }

    override fun setCategoryFilter(
        categories: Collection<CategoryFiltrableVo>?,
        onlyPro: Boolean
    ) {
        // Example: a first call captures 1 and a second call raises the counter to 2. On its next
        // emission, the first stream fails 1 == 2 and completes, so only the latest filter keeps
        // posting.
        val generation = ++procedureFilterGeneration
        getAllProceduresUseCase.observeProcedures().takeWhile {
            generation == procedureFilterGeneration
        }.doOnNext { data ->
            procedureUsers = data.first.sortedWith(
                compareBy({ !it.isProProcedure }, { it.title?.lowercase() })
            )
            sortedProcedures = data.second.sortedWith(
                compareBy({ !it.isProProcedure }, { it.title?.lowercase() })
            )
            // Uses the categories and onlyPro captured by this call, so each emission is filtered
            // with the arguments of the subscription that produced it.
            filterProcedures(categories, onlyPro)
        }.subscribeFlowableWithErrors(errors, this)
    }

    private fun filterProcedures(
        categories: Collection<CategoryFiltrableVo>?,
        onlyPro: Boolean
    ) {
        // onlyPro keeps only pro procedures. procedureUsers are never narrowed by onlyPro or by
        // categories.
        val data = if (onlyPro) {
            sortedProcedures.filter { it.isProProcedure == true }
        } else sortedProcedures
        // A null or empty collection means no category filter, so only the onlyPro narrowing
        // applies.
        if (categories.isNullOrEmpty()) {
            allProcedures.postValue(Pair(procedureUsers, data))
        } else {
            // A procedure is kept only if some entry's categoryType equals findByName of its
            // procedureCategory. The first such entry decides the outcome, and a procedure that
            // matches no entry is dropped.
            val visible = data.filter { procedure ->
                categories.firstOrNull { nav ->
                    nav.categoryType == ProcedureCategoryType.findByName(procedure.procedureCategory)
                }?.let { category ->
                    if (category.isOnlyPro) {
                        // Example: with a matching entry marked isOnlyPro, a non-pro procedure in
                        // that category is dropped and a pro one is kept; without that mark, both
                        // are kept.
                        procedure.isProProcedure
                    } else true
                } ?: false
            }
            allProcedures.postValue(Pair(procedureUsers, visible))
        }
    }

    // ---- TOP PROCEDURES -----------------------------------------------------------------------

    private fun loadTopProcedures() {
        // Private, and called only from loadProcedures, so the top pair is observed only after a
        // loadProcedures call.
        getTopProceduresUseCase.observeTopProcedures()
            .doOnNext {
                // Same gate as the other top lists, keyed on proceduresLoaded. A pair with both
                // lists empty is held back until updateProcedures has completed.
                if (it.first.isNotEmpty() || it.second.isNotEmpty() || proceduresLoaded) {
                    topProcedures.postValue(it)
                }
            }
            .subscribeFlowableWithErrors(errors, this)
    }
}
