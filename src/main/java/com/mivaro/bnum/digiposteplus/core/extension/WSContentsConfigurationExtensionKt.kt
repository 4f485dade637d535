package com.mivaro.bnum.digiposteplus.core.extension

import android.content.Context
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration.WSContentsConfiguration
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.showUpgradeAvailable
import com.mivaro.bnum.digiposteplus.core.ui.showUpgradeRequired
import com.mivaro.bnum.digiposteplus.core.util.IntentUtils

/**
 * Show [mandatory update][showUpgradeRequired] if needed
 *
 * @return true if mandatory update required, false otherwise.
 */
fun WSContentsConfiguration.showMandatoryUpdateIfNeeded(
    context: Context
): Boolean {

    // 321 is the version code of this build
    return if (321 < applicationVersion?.minVersionCodeForMandatoryUpdate ?: 0) {
        // Reached only when the configured minimum exceeds 321, e.g. 322. With no
        // applicationVersion or no minimum, the value falls back to 0 and no dialog appears.
        DigiposteAlertBuilder(context).showUpgradeRequired {
            IntentUtils.openAppInStore(context, "com.mivaro.bnum.digiposteplus")
        }
        true
    } else {
        false
    }
}

/**
 * Show [optional update][showUpgradeAvailable] if needed
 *
 * @return true if optional update required, false otherwise.
 */
fun WSContentsConfiguration.showOptionalUpdateIfNeeded(
    context: Context,
    onCancel: ((WSContentsConfiguration) -> Unit)?
): Boolean {

    // 321 is the version code of this build
    return if (321 < applicationVersion?.minVersionCodeForOptionalUpdate ?: 0) {
        // Same rule as the mandatory check, against the optional-update threshold.
        DigiposteAlertBuilder(context).showUpgradeAvailable(
            {
                IntentUtils.openAppInStore(context, "com.mivaro.bnum.digiposteplus")
            },
            {
                // onCancel is optional; when set, it receives this configuration.
                onCancel?.invoke(this)
            }
        )
        true
    } else {
        false
    }
}
