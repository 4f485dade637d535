/*
 * Reports a tap on a FAQ category; null means the selection was cleared.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.faq.adapter

import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCategory

interface OnFAQCategoryClickedListener {

    fun onCategoryClicked(category: HelpCategory?)
}
