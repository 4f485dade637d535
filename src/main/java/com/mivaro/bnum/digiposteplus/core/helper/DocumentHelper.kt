/*
 * Maps a scanner's detected document type to the vault's document nature, which pairs a fixed code
 * with a label read from string resources.
 */
package com.mivaro.bnum.digiposteplus.core.helper

import android.content.Context
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.feature.home.vault.vo.DocumentNatureVO
import com.solvanor.digiposte.scanner.DetectedDocumentType

class DocumentHelper {
    companion object {
        /**
         * Only the driver's license, ID card, passport and social security card types produce a
         * nature; every other detected type returns null, which callers must handle.
         */
        fun toDocumentNature(context: Context, detectedDocumentType: DetectedDocumentType): DocumentNatureVO? {
            return when (detectedDocumentType) {
                DetectedDocumentType.DRIVER_LICENSE -> DocumentNatureVO("PERMIS_CONDUIRE", context.getString(R.string.drive_license))
                DetectedDocumentType.ID_CARD -> DocumentNatureVO("CARTE_IDENTITE", context.getString(R.string.id_card))
                DetectedDocumentType.PASSPORT -> DocumentNatureVO("PASSEPORT", context.getString(R.string.passport))
                DetectedDocumentType.SOCIAL_SECURITY_CARD -> DocumentNatureVO("CARTE_VITALE", context.getString(R.string.vital_card))
                else -> null
            }
        }
    }
}
