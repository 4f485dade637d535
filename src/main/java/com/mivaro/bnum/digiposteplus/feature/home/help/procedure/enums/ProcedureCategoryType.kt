package com.mivaro.bnum.digiposteplus.feature.home.help.procedure.enums

import com.mivaro.bnum.digiposteplus.R

/**
 * labelRes is the string resource shown as the filter label for this category.
 */
enum class ProcedureCategoryType(val labelRes: Int) {
    ADMINISTRATIVE(R.string.procedures_filter_administrative),
    HEALTH(R.string.procedures_filter_health),
    BUSINESS_CREATION(R.string.procedures_filter_business_creation),
    BANK(R.string.procedures_filter_bank_finance),
    WORK(R.string.procedures_filter_work),
    HOUSING(R.string.procedures_filter_housing),
    OTHERS(R.string.common_label_others);

    companion object {
        /**
         * @param name the name corresponding to the category.
         * @return the category corresponding to the given name. Returns [OTHERS] if a corresponding category can't be found.
         */
        fun findByName(name: String?): ProcedureCategoryType {
            for (procedureClass in values()) {
                // Matches the constant's exact name, case-sensitively, so null, empty or unknown
                // names fall through to OTHERS.
                if (procedureClass.toString() == name) {
                    return procedureClass
                }
            }
            return OTHERS
        }
    }
}
