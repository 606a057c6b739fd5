/*
 * Models the outcomes of download work for the podcast player as subclasses of one abstract type.
 * Outcomes without data are singletons reached through an instance field, and they keep Object's
 * identity equality. DownloadExist, DeleteCompleted and Error carry a value and define equals,
 * hashCode and toString over it, so those results compare by content.
 */
package com.jalmeno.mediaclient.core.presentation.ui.player.audio.podcast;

import kotlin.jvm.internal.Intrinsics;

public abstract class DownloadResult {

    public static final class IdleResult extends DownloadResult {
        public static final IdleResult instance = new IdleResult();
    }

    public static final class FailedResult extends DownloadResult {
        public static final FailedResult instance = new FailedResult();
    }

    public static final class CancelledResult extends DownloadResult {
        public static final CancelledResult instance = new CancelledResult();
    }

    public static final class CompletedResult extends DownloadResult {
        public static final CompletedResult instance = new CompletedResult();
    }

    /**
     * Reports whether a download is already present. Two instances are equal exactly when their
     * flags match, and hashCode follows Boolean.hashCode, giving 1231 for true and 1237 for false.
     */
    public static final class DownloadExist extends DownloadResult {
        public final boolean alreadyExists;

        public DownloadExist(boolean exists) {
            this.alreadyExists = exists;
        }

        public final String toString() {
            return "DownloadExist(alreadyExists=" + this.alreadyExists + ')';
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DownloadExist)) {
                return false;
            }
            DownloadResult.DownloadExist that = (DownloadResult.DownloadExist) other;
            return this.alreadyExists == that.alreadyExists;
        }

        public final int hashCode() {
            return Boolean.hashCode(this.alreadyExists);
        }
    }

    public static final class StartedResult extends DownloadResult {
        public static final StartedResult instance = new StartedResult();
    }

    /**
     * Reports a finished deletion for the given id, which may be null.
     */
    public static final class DeleteCompleted extends DownloadResult {
        public final String id;

        public DeleteCompleted(String str) {
            this.id = str;
        }

        public final String toString() {
            String str = this.id;
            return "DeleteCompleted(id=" + str + ')';
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DeleteCompleted)) {
                return false;
            }
            DownloadResult.DeleteCompleted that = (DownloadResult.DeleteCompleted) other;
            // Intrinsics.areEqual is null-safe, so two results with null ids are equal.
            return Intrinsics.areEqual(this.id, that.id);
        }

        public final int hashCode() {
            String str = this.id;
            // A null id hashes to 0, which matches the null-tolerant equals above.
            return str == null ? 0 : str.hashCode();
        }
    }

    /**
     * Carries the failure as a required exception.
     */
    public static final class Error extends DownloadResult {
        public final Throwable exception;

        public Error(Throwable th) {
            // Rejects a null exception at construction, which lets hashCode and toString
            // dereference it without checks.
            Intrinsics.checkNotNullParameter(th, "exception");
            this.exception = th;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            DownloadResult.Error that = (DownloadResult.Error) other;
            // Equality rests on the throwable's own equals, which is identity unless the exception
            // class overrides it. Two errors holding separate exceptions with the same message are
            // therefore not equal.
            return Intrinsics.areEqual(this.exception, that.exception);
        }

        public final int hashCode() {
            return this.exception.hashCode();
        }

        public final String toString() {
            return "Error(exception=" + this.exception + ')';
        }
    }
}
