/*
 * View holder for an empty timeline row. Binding only checks that the item is a non-null
 * TimelineInterval and changes nothing on the view.
 */
package epg.adapters;

import android.view.View;

import com.jalmeno.mediaclient.presentation.ui.schedules.epg.TimelineInterval;

import kotlin.jvm.internal.Intrinsics;

import ui.adapter.ModelViewHolder;

public final class EmptyTimelineViewHolder extends ModelViewHolder {
    public static final int VIEW_TYPE = 0;

    public EmptyTimelineViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bind(Object item) {
        TimelineInterval model = (TimelineInterval) item;
        Intrinsics.checkNotNullParameter(model, "model");
    }
}
