/*
 * Wraps a list of connection history entries in a single object.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

import com.mivaro.bnum.digiposteplus.core.data.model.database.ConnectionHistoryEntry

data class WSConnectionHistory(
		val connections: List<ConnectionHistoryEntry>)
