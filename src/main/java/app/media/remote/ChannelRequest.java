/*
 * Immutable pair of a ReportApi handle and a channel id, both set once in the constructor.
 */
package app.media.remote;

import app.api.ReportApi;

public final class ChannelRequest {
    public final String channelId;
    public final ReportApi api;

    public ChannelRequest(ReportApi api, String channelId) {
        this.api = api;
        this.channelId = channelId;
    }
}
