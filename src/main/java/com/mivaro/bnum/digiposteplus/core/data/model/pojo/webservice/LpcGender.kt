/*
 * Pairs each gender constant with a numeric index and resolves an index back to its constant.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

/**
 * Represents the gender of a user
 *
 */
enum class LpcGender(val index: Int) {
    MAN(1),
    WOMAN(2),
    UNDEFINED(0);

    companion object {

        /**
         * Any index other than 1 or 2, for example 7, gives UNDEFINED.
         */
        fun getLpcGenderByIndex(index: Int): LpcGender {
            return when {
                index == MAN.index -> MAN
                index == WOMAN.index -> WOMAN
                else -> UNDEFINED
            }

        }
    }
}
