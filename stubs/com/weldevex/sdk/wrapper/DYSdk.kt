// Stand-in for the personalization SDK's DYSdk entry point; the real SDK is not served.
// Only initialize, as the app calls it: the first call keeps the settings, a repeated call logs an error;
// and shared().choose, the choose API (ChooseApi, answering from a built-in data set).
package com.weldevex.sdk.wrapper

import android.content.Context
import android.util.Log
import com.weldevex.sdk.wrapper.core.enums.Channel
import com.weldevex.sdk.wrapper.core.enums.DataCenter

object DYSdk {
    private var initialized = false

    val choose = ChooseApi()

    fun shared(): DYSdk = this

    fun initialize(apiKey: String, dataCenter: DataCenter, context: Context, channel: Channel = Channel.APP) {
        if (initialized) {
            Log.e("DYSdk", "DYSdk is already initialized")
            return
        }
        initialized = true
        Log.d("DYSdk", "DYSdk initialized")
    }
}
