/*
 * Holds one nullable connection string, keyed by its property name in JSON.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

class WSPfmConnection(var connection: String?)
