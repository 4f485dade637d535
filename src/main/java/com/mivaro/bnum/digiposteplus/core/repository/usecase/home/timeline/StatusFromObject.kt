/*
 * Holds two private Gson-mapped flags, hidden and archived, each defaulting to true when not
 * passed to the constructor.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.home.timeline

import com.google.gson.annotations.SerializedName

data class StatusFromObject(
        @SerializedName("hidden")
        private val hidden: Boolean = true,
        @SerializedName("archived")
        private val archived: Boolean = true
)
