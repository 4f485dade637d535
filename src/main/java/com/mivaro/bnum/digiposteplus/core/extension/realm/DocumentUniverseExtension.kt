/*
 * Reports a universe as empty when it is null or when its goods, jobs, contacts, housings and
 * health lists are each null or empty.
 */
package com.mivaro.bnum.digiposteplus.core.extension.realm

import com.mivaro.bnum.digiposteplus.core.data.model.database.DocumentUniverse

val DocumentUniverse?.isEmpty: Boolean
    get() = if (this != null) {
        goods.isNullOrEmpty() && jobs.isNullOrEmpty() && contacts.isNullOrEmpty() && housings.isNullOrEmpty() && health.isNullOrEmpty()
    } else {
        true
    }
