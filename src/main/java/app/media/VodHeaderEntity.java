/*
 * Value holder for one non-null summary string, checked through Intrinsics in the constructor.
 * equals, hashCode and toString all derive from that summary alone, so headers with equal text are
 * interchangeable as map keys.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

public final class VodHeaderEntity {
	
	public final String summary;

	public VodHeaderEntity(String summary) {
		Intrinsics.checkNotNullParameter(summary, "summary");
		this.summary = summary;
	}
	
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof VodHeaderEntity)) {
			return false;
		}
		VodHeaderEntity vodHeaderEntity = (VodHeaderEntity) obj;
		if (!Intrinsics.areEqual(summary, vodHeaderEntity.summary)) {
			return false;
		}
		return true;
	}
	
	public final int hashCode() {
		return summary.hashCode();
	}
	
	public final String toString() {
		return "VodHeaderEntity(summary=" + summary + ")";
	}
}
