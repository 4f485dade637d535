/*
 * Gson-serialized text search request holding the "text" term and "health" flag, with locations
 * preset to the inbox and safe names.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo

import com.google.gson.annotations.SerializedName

class DocumentSearchTerms : DocumentLocationParameter {


    /**
     * Lateinit, so reading it before it is assigned, as after the no-argument constructor, throws.
     */
    @SerializedName("text")
    lateinit var searchTerm: String

    @SerializedName("health")
    var healthDocument: Boolean = false


    init {
        locations = arrayOf(DocumentLocation.INBOX.name, DocumentLocation.SAFE.name)
    }

    /* Public constructors */
    constructor() : super()

    constructor(searchTerm: String, healthDocument: Boolean) : this() {
        this.searchTerm = searchTerm
        this.healthDocument = healthDocument
    }


}
