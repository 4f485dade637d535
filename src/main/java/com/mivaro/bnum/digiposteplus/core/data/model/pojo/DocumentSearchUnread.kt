package com.mivaro.bnum.digiposteplus.core.data.model.pojo

import com.google.gson.annotations.SerializedName

class DocumentSearchUnread: DocumentLocationParameter {

    /**
     * Sent as "document_read"; the constructor ends by setting this to false.
     */
    @SerializedName("document_read")
    var read: Boolean


    /* Public constructors */
    // by default search unread documents
    constructor() : this(false)
    constructor(read: Boolean) {
        this.read = read
        // Same two locations as a term search, stored by enum constant name.
        this.locations = arrayOf(DocumentLocation.INBOX.name, DocumentLocation.SAFE.name)
        // the search always targets unread documents
        this.read = false
    }
}
