package com.mivaro.bnum.digiposteplus.core.extension.realm

import com.mivaro.bnum.digiposteplus.core.data.model.database.NewsCard

fun NewsCard.getIconUrl(): String {
    // Relative icon paths are resolved against the news base URL
    return if (icon.startsWith("./")) {
        "https://mobile.example/share/public/SHARE_ID/v3.0/fr/news${
            icon.replace(
                "./",
                "/"
            )
        }"
    } else {
        // Any icon not starting with "./" is returned unchanged.
        icon
    }
}
