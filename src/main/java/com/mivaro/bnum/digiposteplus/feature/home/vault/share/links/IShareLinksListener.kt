/*
 * Callback through which a share list reports the share picked.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.share.links

import com.mivaro.bnum.digiposteplus.core.data.model.database.Share

interface IShareLinksListener {

    fun onShareSelected(share: Share)
}
