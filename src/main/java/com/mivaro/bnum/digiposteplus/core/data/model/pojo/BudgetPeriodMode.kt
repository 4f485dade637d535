/*
 * Four period choices as plain enum constants with no attached values.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo

enum class BudgetPeriodMode {
    CURRENT_MONTH,
    LAST_MONTH,
    THREE_LAST_MONTHS,
    LAST_30_DAYS
}
