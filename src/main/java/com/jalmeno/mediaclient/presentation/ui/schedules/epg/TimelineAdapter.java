/*
 * Binds timeline intervals to rows, using each interval type's ordinal as the view type.
 * onCreateViewHolder maps that number back to a type and creates one of three holder kinds, each
 * backed by its own inflated binding. Binding passes the interval to a ModelViewHolder, so every
 * holder created here must be one.
 */
package com.jalmeno.mediaclient.presentation.ui.schedules.epg;

import epg.adapters.EmptyTimelineRowInflater;
import epg.adapters.EmptyTimelineViewHolder;
import epg.adapters.OnNowRowInflater;
import epg.adapters.OnNowViewHolder;
import epg.adapters.TimelineRowInflater;
import epg.adapters.TimelineViewHolder;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.EmptyList;

import ui.binding.ImageLayoutBinding;
import ui.binding.LinearLayoutBinding;
import ui.binding.TitledDetailBinding;

import androidx.viewbinding.ViewBinding;

import ui.adapter.ViewBindingFactory;

import ui.adapter.ModelViewHolder;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.NoSuchElementException;

public final class TimelineAdapter extends RecyclerView.Adapter {
    public List<TimelineInterval> intervals;

    public TimelineAdapter() {
        // Starts empty; EpgView.setIntervals replaces the list and calls notifyDataSetChanged.
        intervals = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return intervals.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type is the interval type's ordinal, so types with the same ordinal share one
        // pool of recycled holders.
        return intervals.get(position).type.ordinal();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Relies on every holder being a ModelViewHolder; the cast fails for any other holder.
        TimelineInterval interval = intervals.get(position);
        ((ModelViewHolder) holder).bind(interval);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Finds the type whose ordinal matches viewType; a number with no matching type falls
        // through to the exception at the end.
        for (TimelineInterval.IntervalType type : TimelineInterval.IntervalType.values()) {
            if (type.ordinal() == viewType) {
                ViewBinding viewBinding;
                switch (type.ordinal()) {
                    // Ordinals 0, 1 and 2 map to the on-now row, the titled time row and the empty
                    // row.
                    case 0:
                        viewBinding = ViewBindingFactory.viewBinding(parent, OnNowRowInflater.INSTANCE);
                        ConstraintLayout rootLayout = ((ImageLayoutBinding) viewBinding).rootView;
                        return new OnNowViewHolder(rootLayout);

                    case 1:
                        viewBinding = ViewBindingFactory.viewBinding(parent, TimelineRowInflater.INSTANCE);
                        TitledDetailBinding titledDetailBinding = (TitledDetailBinding) viewBinding;
                        return new TimelineViewHolder(titledDetailBinding);

                    case 2:
                        viewBinding = ViewBindingFactory.viewBinding(parent, EmptyTimelineRowInflater.INSTANCE);
                        LinearLayout rootLinear = ((LinearLayoutBinding) viewBinding).rootLayout;
                        return new EmptyTimelineViewHolder(rootLinear);

                    // Reached only if the enum has a type beyond ordinal 2, which has no row
                    // layout here.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
        // Thrown when viewType matches no interval type, for example a negative number.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

}
