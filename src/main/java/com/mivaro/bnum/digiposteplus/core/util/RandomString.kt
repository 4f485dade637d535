package com.mivaro.bnum.digiposteplus.core.util

import kotlin.random.Random

/**
 * Utilitaire pour générer une chaine de caractères aléatoires.
 *
 */
object RandomString {

    /**
     * Générer une chaine de caractères aléatoire de taille en paramètre.
     * @param length = Taile de la chaine à générer.
     */
    fun generate(length: Int): String {
        val sb = StringBuilder(length)
        repeat(length) {
            // The alphabet has 61 characters, so nextInt(61) gives indexes 0 to 60 and every
            // character can be picked.
            sb.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789abcdefghijklmnopqrstuvxyz"[Random.nextInt(61)])
        }
        return sb.toString()
    }
}
