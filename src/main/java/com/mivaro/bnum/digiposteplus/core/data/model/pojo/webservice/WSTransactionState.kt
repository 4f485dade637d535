/*
 * Holds a transaction's state, sub-state and wait-for-user label as Gson reads them from a web
 * service response; each field defaults to null when its key is absent.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.google.gson.annotations.SerializedName
import com.mivaro.bnum.digiposteplus.core.data.model.database.TransactionState
import com.mivaro.bnum.digiposteplus.core.data.model.database.TransactionSubState

class WSTransactionState(
    @SerializedName("state")
    var state: TransactionState? = null,

    @SerializedName("sub_state")
    var subState: TransactionSubState? = null,

    @SerializedName("wait_for_user_label")
    var label: String? = null,
)
