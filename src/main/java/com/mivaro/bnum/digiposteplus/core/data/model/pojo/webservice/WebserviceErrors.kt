/*
 * Names an ArrayList of WebserviceError as a concrete class, giving Gson a non-generic type for a
 * JSON array of errors.
 */
package com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice

class WebserviceErrors : ArrayList<WebserviceError>()
