/*
 * Sets out what the home screen uses from its view model. These are load and navigation actions
 * plus the LiveData and events those actions update. The menu, back navigation and last connection
 * date are exposed read only. The sender and folder id are exposed as MutableLiveData, so callers
 * can also write them.
 */
package com.mivaro.bnum.digiposteplus.feature.home.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.menu.HomeMenu
import java.util.Date

interface IHomeViewModel {
    fun loadProfile()
    fun onBackPressed()
    fun registerDevice()
    fun loadSender(senderPid: String)
    fun openVault(folderId: String)

    val menuLiveData: LiveData<HomeMenu>
    fun setMenu(homeMenu: HomeMenu)

    /**
     * This emits true when back is pressed while the default menu is already showing.
     */
    val backToHomeLiveData: LiveData<Boolean>
    val errorEvent: LiveEvent<Throwable>

    val lastConnexionDateLiveData: LiveData<Date>
    val senderLiveData: MutableLiveData<Sender?>
    val senderErrorEvent: LiveEvent<Throwable?>

    val folderIdLiveData: MutableLiveData<String>

}
