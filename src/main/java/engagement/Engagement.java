/*
 * Abstract base of the engagement records; its annotation and companion point at
 * BaseEngagementSerializer, while each subclass supplies its own Serializer.
 */
package engagement;

import app.analytics.serializers.BaseEngagementSerializer;

@ia.k_2(with = BaseEngagementSerializer.class)
public abstract class Engagement {
	public static final Companion Companion = new Companion();

	public static final class Companion {
		public final ia.c_2<Engagement> serializer() {
			return BaseEngagementSerializer.INSTANCE;
		}
	}
}
