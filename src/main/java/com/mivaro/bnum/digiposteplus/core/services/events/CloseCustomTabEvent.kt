package com.mivaro.bnum.digiposteplus.core.services.events

/** Event used to close chrome custom tabs */
class CloseCustomTabEvent
