/*
 * Header model holding one non-null summary string; equals, hashCode and toString are all based on
 * that summary alone.
 */
package ui.model;

import kotlin.jvm.internal.Intrinsics;

import app.auto.Helpers;

public final class VodHeaderModel {
        public final String summary;

        public VodHeaderModel(String summary) {
            Intrinsics.checkNotNullParameter(summary, "summary");
            this.summary = summary;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The class is final, so this instanceof test is an exact-type check.
            if (!(obj instanceof VodHeaderModel)) {
                return false;
            }
            VodHeaderModel vodHeaderModel = (VodHeaderModel) obj;
            return Intrinsics.areEqual(this.summary, vodHeaderModel.summary);
        }

        @Override
        public int hashCode() {
            // No null check is needed here: the constructor rejects a null summary, and the field
            // is final.
            return this.summary.hashCode();
        }

        @Override
        public String toString() {
            return Helpers.appendAndBuild(new StringBuilder("VodHeaderModel(summary="), this.summary, ')');
        }
    }
