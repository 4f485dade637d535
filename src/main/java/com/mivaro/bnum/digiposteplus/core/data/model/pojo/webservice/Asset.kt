/*
 * Generic wrapper for a response whose items are listed under assets.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

data class Asset<T>(val assets: List<T>)
