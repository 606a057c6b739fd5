/*
 * Display model for one network: resource ids fixed at construction plus a mutable url, ads URL
 * list and current program text filled in later. It is a value type whose equals and hashCode
 * cover the network, every resource id, urlRes and all four mutable fields, but not the derived
 * hasUrlRes and isActive. The constructor's defaultsMask lets a caller omit urlRes.
 */
package ui.model;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import app.model.Network2;

import app.auto.Helpers;

import firebase.FirebaseSetup;


import java.util.List;

public final class NetworkModel {
    public final Network2 network;
    public final int logoRes;
    public final int coverRes;
    public final int coverLargeRes;
    public final int providerId;
    public final int colorRes;
    public final Integer urlRes;
    public String url;
    public List<String> adsUrls;
    public String currentProgram;
    public String currentProgramDescription;
    public final boolean hasUrlRes;
    public final boolean isActive;

    /**
     * The no-argument constructor always throws a NullPointerException via throw null, so
     * instances must come from the full constructor.
     */
    public NetworkModel() {
        throw null;
    }

    /**
     * Only bit 0x40 of defaultsMask is read. Example: urlRes 5 with mask 64 gives urlRes null and
     * hasUrlRes false; mask 0 keeps 5 and hasUrlRes true. network must not be null, since reading
     * network.enabled would throw.
     */
    public NetworkModel(Network2 network, int logoRes, int coverRes, int coverLargeRes, int providerId, int colorRes, Integer urlRes, int defaultsMask) {
        // Bit 0x40 marks an omitted urlRes argument
        if ((defaultsMask & 64) != 0) {
            urlRes = null;
        }
        this.network = network;
        this.logoRes = logoRes;
        this.coverRes = coverRes;
        this.coverLargeRes = coverLargeRes;
        this.providerId = providerId;
        this.colorRes = colorRes;
        this.urlRes = urlRes;
        this.url = null;
        this.adsUrls = EmptyList.INSTANCE;
        this.currentProgram = "";
        this.currentProgramDescription = "";
        this.hasUrlRes = urlRes != null;
        // isActive is a copy of network.enabled taken at construction and does not follow later
        // changes to the network.
        this.isActive = network.enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NetworkModel) {
            NetworkModel networkModel = (NetworkModel) obj;
            if (Intrinsics.areEqual(this.network, networkModel.network) && this.logoRes == networkModel.logoRes && this.coverRes == networkModel.coverRes && this.coverLargeRes == networkModel.coverLargeRes && this.providerId == networkModel.providerId && this.colorRes == networkModel.colorRes && Intrinsics.areEqual(this.urlRes, networkModel.urlRes) && Intrinsics.areEqual(this.url, networkModel.url) && Intrinsics.areEqual(this.adsUrls, networkModel.adsUrls) && Intrinsics.areEqual(this.currentProgram, networkModel.currentProgram) && Intrinsics.areEqual(this.currentProgramDescription, networkModel.currentProgramDescription)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // network.hashCode needs no null guard because the constructor already dereferenced
        // network. Changing url, adsUrls or the program strings changes this hash, so an instance
        // should not be mutated while it is a key in a hash-based collection.
        int result = this.network.hashCode() * 31;
        int hash = FirebaseSetup.combineHashes(this.colorRes, FirebaseSetup.combineHashes(this.providerId, FirebaseSetup.combineHashes(this.coverLargeRes, FirebaseSetup.combineHashes(this.coverRes, FirebaseSetup.combineHashes(this.logoRes, result, 31), 31), 31), 31), 31);
        Integer urlRes = this.urlRes;
        // A null urlRes or url contributes 0 to the hash.
        int withUrlRes = (hash + (urlRes == null ? 0 : urlRes.hashCode())) * 31;
        String url = this.url;
        return this.currentProgramDescription.hashCode() + ((this.adsUrls.hashCode() + ((withUrlRes + (url != null ? url.hashCode() : 0)) * 31)) * 31 + this.currentProgram.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NetworkModel(network=");
        sb.append(this.network);
        sb.append(", logo=");
        sb.append(this.logoRes);
        sb.append(", cover=");
        sb.append(this.coverRes);
        sb.append(", coverLarge=");
        sb.append(this.coverLargeRes);
        sb.append(", provider=");
        sb.append(this.providerId);
        sb.append(", color=");
        sb.append(this.colorRes);
        sb.append(", urlRes=");
        sb.append(this.urlRes);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", adsUrls=");
        sb.append(this.adsUrls);
        sb.append(", currentProgram=");
        sb.append(this.currentProgram);
        sb.append(", currentProgramDescription=");
        return Helpers.appendAndBuild(sb, this.currentProgramDescription, ')');
    }
}
