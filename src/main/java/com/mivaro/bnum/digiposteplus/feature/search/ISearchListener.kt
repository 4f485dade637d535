/*
 * Callbacks fired when a search is cleared or closed.
 */
package com.mivaro.bnum.digiposteplus.feature.search

interface ISearchListener {

  fun onSearchCleared()

  fun onSearchClosed()
}
