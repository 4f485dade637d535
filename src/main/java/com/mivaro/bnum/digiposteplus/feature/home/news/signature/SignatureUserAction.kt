/*
 * Actions a user can send on a signature; value is the string passed as userAction.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news.signature

enum class SignatureUserAction(val value: String){
    CANCEL("CANCEL")
}
