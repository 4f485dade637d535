/*
 * Pairs optional lists of database documents and contacts in one value; either may stay null.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo

import com.mivaro.bnum.digiposteplus.core.data.model.database.Contact
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document

data class DocumentsAndContacts(
    var documents: List<Document>? = null,
    var contacts: List<Contact>? = null
)
