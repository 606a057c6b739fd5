/*
 * Value object whose identity rests only on channel: equals compares channels by reference,
 * hashCode mixes the fixed US data center with the channel's hash, and toString prints the other
 * properties as constants.
 */
package app.webview;

import experience.Channel;
import experience.DataCenter;

public final class ExperienceConfig {
    // The data center is always US and every other property is always null; only the channel varies.
    public Channel channel;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ExperienceConfig)) return false;

        final ExperienceConfig that = (ExperienceConfig) o;

        return this.channel == that.channel;
    }

    @Override
    public int hashCode() {
        int result = DataCenter.US.hashCode() * 923521;
        // Equal objects share one channel reference and so get the same hash; a null channel
        // throws NullPointerException here, though equals treats two null channels as equal.
        return (this.channel.hashCode() + result) * 28629151;
    }

    @Override
    public String toString() {
        return "ExperienceConfig(dataCenter=" + DataCenter.US + ", sharedDevice=null, deviceType=null, deviceId=null, channel=" + this.channel + ", ip=null, defaultLocale=null, isImplicitPageview=null, isImplicitImpressionMode=null, customUrl=null)";
    }
}
