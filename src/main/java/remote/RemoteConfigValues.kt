package remote

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

/**
 * The value for [key]: the active config first, then the in-app defaults, then an empty value.
 */
fun FirebaseRemoteConfig.getRemoteConfigValue(key: String): FirebaseRemoteConfigValue = getValue(key)
