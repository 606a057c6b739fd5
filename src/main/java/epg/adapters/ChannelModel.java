/*
 * Immutable value pairing a network ID with an image resource, compared and hashed on both fields.
 * EpgChannelAdapter and ChannelViewHolder read it to set an image view's picture and its content
 * description.
 */
package epg.adapters;

public final class ChannelModel {
    public final String networkId;
    public final int imageResource;

    public ChannelModel(String networkId, int imageResource) {
        this.networkId = networkId;
        this.imageResource = imageResource;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelModel)) {
            return false;
        }
        ChannelModel that = (ChannelModel) other;
        return this.networkId.equals(that.networkId) && this.imageResource == that.imageResource;
    }

    @Override
    public final int hashCode() {
        // Combines as networkId hash × 31 + imageResource. For example, networkId "A" (hash 65)
        // with imageResource 7 gives 2022. A null networkId throws here and in equals.
        return Integer.hashCode(this.imageResource) + (this.networkId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ChannelModel(networkId=" + this.networkId + ", imageResource=" + this.imageResource + ')';
    }
}
