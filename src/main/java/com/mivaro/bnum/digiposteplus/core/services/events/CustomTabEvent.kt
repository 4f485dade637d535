package com.mivaro.bnum.digiposteplus.core.services.events

import android.net.Uri

/** Event carrying the redirect uri that ends a chrome custom tab flow */
class CustomTabEvent(val uri: Uri)
