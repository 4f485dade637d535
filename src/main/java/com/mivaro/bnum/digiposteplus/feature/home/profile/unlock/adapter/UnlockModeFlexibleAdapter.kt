/*
 * Builds the unlock settings list: a header, the mode switches and, only when settings marks
 * PIN_CODE as true, the PIN entry card. The settings map is passed by reference to each
 * UnlockModesFlexibleItem. updateSetting replaces the map's content with one entry and rebuilds
 * the whole list.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.unlock.adapter

import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.profile.unlock.UnlockMode
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.TitleDescriptionHeaderFlexibleItem
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class UnlockModeFlexibleAdapter(private val recyclerView: RecyclerView, private val listener: UnlockModeAdapterListener):
    AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {

    /**
     * After any updateSetting call this map holds at most one entry. A missing key reads as off.
     */
    private var settings = hashMapOf<UnlockMode, Boolean>()

    init {
        // Settings start empty, so the first list has only the header and the switches.
        refreshItems()
    }

    private fun refreshItems() {
        val rawItems = arrayListOf<AbstractFlexibleItem<AbsFlexibleViewHolder>>()
        rawItems.add(TitleDescriptionHeaderFlexibleItem(R.string.unlock_mode_header_title, R.string.unlock_mode_header_description_android))
        rawItems.add(UnlockModesFlexibleItem(listener, settings))
        if (settings[UnlockMode.PIN_CODE] == true) {
            rawItems.add(PinCodeModeFlexibleItem(listener))
        }
        // Posting defers the swap to the RecyclerView's message queue, so the data set is not
        // replaced while the caller, such as a switch listener, is still running.
        recyclerView.post {
            this.updateDataSet(rawItems)
        }

    }

    /**
     * update a setting
     */
    fun updateSetting(mode: UnlockMode, enabled: Boolean) {
        // Clearing drops the other mode. For example, updateSetting(FINGERPRINT, true) after
        // PIN_CODE was true leaves no PIN_CODE entry, so the PIN card is removed.
        settings.clear()
        settings[mode] = enabled
        refreshItems()
    }

    interface UnlockModeAdapterListener {
        fun onModeChanged(mode: UnlockMode, enabled: Boolean)
        fun onPinCodeEntered(pinCode: String)
        fun onFingerprintEnabled()
        fun onNoModeEnabled()
    }
}
