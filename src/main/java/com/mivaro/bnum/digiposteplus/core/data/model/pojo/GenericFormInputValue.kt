package com.mivaro.bnum.digiposteplus.core.data.model.pojo

import com.mivaro.bnum.digiposteplus.core.data.model.database.Input
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureAssets

class GenericFormInputValue {

    var label: String? = null
    var value: String? = null

    companion object {

        /**
         * Create a new instance based on an input
         *
         * @param input DB value
         */
        fun createFrom(input: Input): GenericFormInputValue {
            // Both fields take the input's name, so the value sent equals the shown text.
            return GenericFormInputValue().also {
                it.label = input.name
                it.value = input.name
            }
        }
        /**
         * Create a new instance based on a procedure asset
         *
         * @param procedureAsset DB value
         */
        fun createFrom(procedureAsset: ProcedureAssets): GenericFormInputValue {
            return GenericFormInputValue().also {
                it.label = procedureAsset.title
                // The title is shown but the pid is what gets submitted.
                it.value = procedureAsset.pid
            }
        }
    }
}
