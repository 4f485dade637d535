package com.mivaro.bnum.digiposteplus.feature.home.organization.routed.external

// Argument and extra keys shared by the webview screens of this package; each value is its name.
const val WEBVIEW_URL_KEY = "WEBVIEW_URL_KEY"
const val WEBVIEW_TITLE_KEY = "WEBVIEW_TITLE_KEY"
const val WEBVIEW_IS_STATIC_KEY = "WEBVIEW_IS_STATIC_KEY"
const val WEBVIEW_FOOTER_BUTTON_LINK_KEY = "WEBVIEW_FOOTER_BUTTON_LINK_KEY"
const val WEBVIEW_INJECT_HREF_COLOR_KEY = "WEBVIEW_INJECT_HREF_COLOR_KEY"
const val WEBVIEW_SUBMIT_BUTTON_LABEL_KEY = "WEBVIEW_SUBMIT_BUTTON_LABEL_KEY"
const val WEBVIEW_REQUEST_CODE_KEY = "WEBVIEW_REQUEST_CODE_KEY"
const val SENDER_NAME_KEY = "SENDER_NAME_KEY"
const val SENDER_PID_KEY = "SENDER_PID_KEY"
const val SENDER_CATEGORY_NAME_KEY = "SENDER_CATEGORY_NAME_KEY"
const val SENDER_IS_PRO_KEY = "SENDER_IS_PRO_KEY"
