// Stand-in for the personalization SDK's Channel enum; the real SDK is not served.
package com.weldevex.sdk.wrapper.core.enums

enum class Channel {
    APP
}
