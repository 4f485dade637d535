package com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHousing
import com.mivaro.bnum.digiposteplus.core.repository.locale.HousingDAO
import io.reactivex.Flowable
import javax.inject.Inject

class GetHousingsUseCase @Inject constructor(){

    @Inject
    lateinit var housingDAO: HousingDAO

    /**
     * Returns the DAO stream unchanged, so its emissions, threading and errors are those of
     * housingDAO.getAllHousings().
     */
    fun getHousings(): Flowable<List<UniverseHousing>> {
        return housingDAO.getAllHousings()
    }

}
