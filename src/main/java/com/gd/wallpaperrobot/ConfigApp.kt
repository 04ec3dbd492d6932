/*
 * Holds two mutable shared integers plus constant ad identifiers and a link; both activities read
 * ADMOB_NATIVE.
 */
package com.gd.wallpaperrobot

class ConfigApp { companion object {
    var INTERVAL = 5
    var COUNTER = 0

    const val ADMOB_PUB = ""
    const val STARTAPP_ID = "YOUR_STARTAPP_APP_ID"
    const val PRIVACY_POLICY = "http://google.com/"

    const val NATIVE_SIZE = 5

    const val ADMOB_NATIVE = "YOUR_ADMOB_NATIVE_AD_UNIT_ID"

}}
