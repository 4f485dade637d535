/*
 * Base class whose onSelectionChanged hook does nothing unless overridden.
 */
package com.mivaro.bnum.digiposteplus.core.util

abstract class AbsSelection {

    open fun onSelectionChanged() {}

}
