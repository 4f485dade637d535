/*
 * Lists five features, each carrying a fixed string value that callers read through apiValue.
 */
package com.mivaro.bnum.digiposteplus.core.ui.data

enum class FeatureEnum(val apiValue: String) {
    ADD_SENDER("ajout_organisme"),
    ADD_PRO_SENDER("ajout_organisme_pro"),
    OFFLINE("hors_connexion"),
    PRO_PROCEDURE("demarche_pro"),
    FULLTEXT_SEARCH("recherche_dans_le_contenu")
}
