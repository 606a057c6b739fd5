/*
 * Requests that FeaturedMvpdFragment passes to FeaturedMvpdViewModel.send: load the list, select
 * an entry by id, reset, or download a logo by url. The two actions that carry data compare and
 * hash by their single string. ResetAction and LoadAction expose shared INSTANCE values, and they
 * are matched by type.
 */
package com.jalmeno.mediaclient.presentation.ui.login.featured;

import kotlin.jvm.internal.Intrinsics;

import app.auto.Helpers;

public abstract class MvpdAction {

    public static final class DownloadLogoAction extends MvpdAction {
        public final String logoUrl;
		
		public String toString() {
			return Helpers.appendAndBuild(new StringBuilder("DownloadMvpdLogo(logoUrl="), this.logoUrl, ')');
		}
		
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof DownloadLogoAction)) {
				return false;
			} else {
				DownloadLogoAction action = (DownloadLogoAction)other;
				return Intrinsics.areEqual(this.logoUrl, action.logoUrl);
			}
		}
		
		public int hashCode() {
			return this.logoUrl.hashCode();
		}
		
        public DownloadLogoAction(String logoUrl) {
            super();
            // Rejecting null here keeps hashCode from failing on the field later.
            Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
            this.logoUrl = logoUrl;
        }
    }

    public static final class SelectMvpdAction extends MvpdAction {
        public final String id;
		
		public String toString() {
			return Helpers.appendAndBuild(new StringBuilder("LoginMvpd(id="), this.id, ')');
		}
		
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof SelectMvpdAction)) {
				return false;
			} else {
				SelectMvpdAction action = (SelectMvpdAction)other;
				return Intrinsics.areEqual(this.id, action.id);
			}
		}
		
		public int hashCode() {
			return this.id.hashCode();
		}
		
        /**
         * The fragment's bind fills this from the tapped MvpdEntity's id, and null is rejected at
         * once.
         */
        public SelectMvpdAction(String id) {
            super();
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }
    }

    public static final class ResetAction extends MvpdAction {
        public static final ResetAction INSTANCE = new ResetAction();
    }

    public static final class LoadAction extends MvpdAction {
        public static final LoadAction INSTANCE = new LoadAction();
    }
}
