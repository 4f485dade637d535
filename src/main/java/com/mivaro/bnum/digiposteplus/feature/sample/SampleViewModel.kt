/*
 * Contract whose load SampleActivity calls once dependencies are injected.
 */
package com.mivaro.bnum.digiposteplus.feature.sample

interface SampleViewModel {
    fun load()
}
