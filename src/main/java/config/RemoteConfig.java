package config;

import org.json.JSONObject;

/**
 * The channel streams from the "channels_urls" remote config value (MainActivity sets it on
 * start): per channel key ("CSPAN1".., "url_dot_org_1_channel"..) an object with "url" and, for
 * the three TV channels, "tokenLookupKey". Null until MainActivity has read it.
 */
public final class RemoteConfig {
    public static JSONObject remoteInfoUrls;

    private RemoteConfig() {
    }
}
