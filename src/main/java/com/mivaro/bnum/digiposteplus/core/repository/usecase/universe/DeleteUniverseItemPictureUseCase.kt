/*
 * Deletes the picture of a universe item on the server and, only when that succeeds, drops the
 * copy kept in PrefHelper.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.extension.applySchedulers
import com.mivaro.bnum.digiposteplus.core.extension.android.toQueryValue
import com.mivaro.bnum.digiposteplus.core.extension.realm.toItemKey
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

class DeleteUniverseItemPictureUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    /**
     * Same behaviour as execute under a second name.
     */
    fun deleteUniverseItemPicture(type: UniverseType, id: String) = execute(type, id)

    /**
     * If the server call errors, doOnComplete is skipped and the stored picture under
     * type.toItemKey(id) stays in place.
     */
    fun execute(type: UniverseType, id: String): Completable {
        return digiposteRestClient.deleteUniverseItemPicture(type.jsonValue.toQueryValue(), id)
            // Forget the locally stored picture of the item once the server deleted it
            .doOnComplete { PrefHelper.removeUniverseItemPicture(type.toItemKey(id)) }
            .applySchedulers()
    }
}
