package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpAdviceBloc
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpAdvices
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCard
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCategory
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpTip
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpTipsPage
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.executeTransaction
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.queryAllAsFlowable
import com.vicpin.krealmextensions.save
import com.vicpin.krealmextensions.saveAll
import io.reactivex.Flowable
import javax.inject.Inject

class HelpDAO @Inject constructor() {

    /**
     * Find advice by id
     * @param id Advice id
     * @return HelpAdvices object or null if not found
     */
    fun findAdviceById(id: Int): HelpAdvices? = HelpAdvices().query { equalTo("id", id) }.firstOrNull()

    /**
     * Observe advice objects in database
     * @return Flowable of list of advices
     */
    fun observeAdvices(): Flowable<List<HelpAdvices>> {
        return HelpAdvices().queryAllAsFlowable()
    }

    /**
     * Observe help cards objects from database
     * @return Flowable of list of help cards
     */
    fun observeCards(): Flowable<List<HelpCard>> {
        return HelpCard().queryAllAsFlowable()
    }

    /**
     * Return all help card categories
     * @return List of help cards categories
     */
    fun getCategories(): List<HelpCategory> {
        return HelpCategory().queryAll()
    }

    /**
     * Observe help tip objects
     * @return Flowable of list of help tips
     */
    fun observeTips(): Flowable<List<HelpTip>> {
        return HelpTip().queryAllAsFlowable()
    }

    /**
     * Unlike findAdviceById, an unknown id throws NoSuchElementException instead of returning
     * null.
     */
    fun findTipById(id: Int): HelpTip = HelpTip().query { equalTo("id", id) }.first()

    fun updateAdvices(helperAdvices: List<HelpAdvices>) {
        // Full replacement: existing advices and blocs are wiped and the new list is stored in one
        // transaction, so an empty list clears both tables.
        executeTransaction {
            HelpAdvices().deleteAll()
            HelpAdviceBloc().deleteAll()

            helperAdvices.saveAll()
            for (advice in helperAdvices) {
                // Blocs were deleted separately above, so each advice's bloc is saved again here;
                // advices without one are skipped.
                advice.blocPush?.save()
            }
        }
    }

    fun updateCategories(helperCardsCategory : List<HelpCategory>){
        // Same delete-then-save replacement as updateAdvices, covering cards and categories.
        executeTransaction {
            HelpCard().deleteAll()
            HelpCategory().deleteAll()

            for (fathercategory in helperCardsCategory) {
                fathercategory.cards?.forEach {
                    // Set each card's link back to its parent before saving, so stored cards keep
                    // their category.
                    it.category = fathercategory
                }
            }
            // Saving a category saves its cards with it (a second save of the cards inserted the
            // linked category again: primary key already exists).
            helperCardsCategory.saveAll()
        }
    }

    fun updateTips(helperTipsCard : List<HelpTip>){
        // Tips and their pages are replaced together in the same way.
        executeTransaction {
            HelpTip().deleteAll()
            HelpTipsPage().deleteAll()

            helperTipsCard.saveAll()
            for(helperTip in helperTipsCard){
                helperTip.pages?.saveAll()
            }

        }

    }

}
