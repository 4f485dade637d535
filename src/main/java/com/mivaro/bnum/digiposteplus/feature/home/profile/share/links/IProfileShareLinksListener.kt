/*
 * Callback through which the share-link list reports which share the user tapped.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.share.links

import com.mivaro.bnum.digiposteplus.core.data.model.database.Share

interface IProfileShareLinksListener {
    fun onShareClicked(share: Share)
}
