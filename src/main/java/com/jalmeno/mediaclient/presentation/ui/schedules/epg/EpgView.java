/*
 * Draws a program guide as three coordinated RecyclerViews: a channel column, a timeline header
 * and a grid of program rows, one row per network. Callers set beginTime and endTime (epoch
 * milliseconds) and channels before programs. programsByNetwork then clips each program to that
 * window and fills the holes with placeholder programs, so every row spans the whole window.
 * Adapters and the shared ProgramState are created lazily on first use. Each touch is
 * re-dispatched to all three lists with offsets, so they react to one gesture together.
 */
package com.jalmeno.mediaclient.presentation.ui.schedules.epg;

import com.jalmeno.mediaclient.R;
import com.jalmeno.mediaclient.core.presentation.models.ProgramModel;

import ui.binding.EpgBinding;

import epg.adapters.ChannelAdapterFactory;
import epg.adapters.ChannelModel;
import epg.adapters.EpgChannelAdapter;
import epg.adapters.EpgScrollListener;
import epg.adapters.EpgTypeColorizer;
import epg.adapters.NetworkAdapterFactory;
import epg.adapters.NetworkProgramsAdapter;
import epg.adapters.ProgramStateFactory;
import epg.adapters.TimelineLayoutListener;

import epg.state.ProgramState;

import ui.adapter.ModelBinder;

import recycler.RecyclerSetup;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EpgView extends ConstraintLayout {

    public static final int DEFAULT_VALUE = 0;

    /**
     * ProgramState is created once on first access and shared: the program-rows adapter gets this
     * same instance.
     */
    public final Lazy programStateLazy;
    public final Lazy channelAdapterLazy;
    /**
     * Its value is read back as a TimelineAdapter by getTimelineAdapter, so the factory must
     * produce that type or the cast fails.
     */
    public final Lazy timelineAdapterLazy;
    /**
     * Created on first getNetworkProgramsAdapter call, which happens inside setPrograms.
     */
    public final Lazy networkProgramsAdapterLazy;

    public final EpgBinding binding;

    public EpgView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        LayoutInflater.from(context).inflate(R.layout.layout_epg, this);

        // Checks each required child in turn; missingId always names the view currently being
        // looked up, so the exception at the end reports the first one absent from the layout.
        View view = this;
        int missingId = R.id.guideline_bottom;
        if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline_bottom)) != null) {
            missingId = R.id.guideline_middle;
            if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline_middle)) != null) {
                missingId = R.id.guideline_top;
                if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline_top)) != null) {
                    missingId = R.id.recycler_channels;
                    RecyclerView recycler_channels = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_channels);
                    if (recycler_channels != null) {
                        missingId = R.id.recycler_networks;
                        RecyclerView recycler_networks = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_networks);
                        if (recycler_networks != null) {
                            missingId = R.id.recycler_timeline;
                            RecyclerView recycler_timeline = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_timeline);
                            if (recycler_timeline != null) {
                                missingId = R.id.view_center_hash;
                                View view_center_hash = ViewBindings.findChildViewById(view, R.id.view_center_hash);
                                if (view_center_hash != null) {
                                    missingId = R.id.view_center_line;
                                    View view_center_line = ViewBindings.findChildViewById(view, R.id.view_center_line);
                                    if (view_center_line != null) {
                                        // The binding and every lazy field are assigned only on
                                        // this success path; any missing view leads to the throw
                                        // below instead.
                                        binding = new EpgBinding(this, recycler_channels, recycler_networks, recycler_timeline, view_center_hash, view_center_line);
                                        ProgramStateFactory programStateFactory = new ProgramStateFactory();
                                        programStateLazy = LazyKt.lazy(programStateFactory);
                                        ChannelAdapterFactory channelAdapterFactory = new ChannelAdapterFactory();
                                        channelAdapterLazy = LazyKt.lazy(channelAdapterFactory);
                                        NetworkAdapterFactory networkAdapterFactory = new NetworkAdapterFactory();
                                        timelineAdapterLazy = LazyKt.lazy(networkAdapterFactory);
                                        // The adapter reads onClickListener when it is first
                                        // created, not later, so the listener has to be set before
                                        // the first setPrograms call to reach the adapter.
                                        Function0 networkProgramsFactory = () -> createNetworkProgramsAdapter(this);
                                        networkProgramsAdapterLazy = LazyKt.lazy(networkProgramsFactory);
                                        ColorStateList color1 = ContextCompat.getColorStateList(getContext(), R.color.red);
                                        view_center_hash.setBackgroundTintList(color1);
                                        view_center_line.setBackgroundTintList(color1);
                                        // Starting with an empty list keeps getters and
                                        // programsByNetwork from seeing null before any setter
                                        // runs; for example, calling setPrograms before
                                        // setChannels iterates an empty channel list.
                                        List list = EmptyList.INSTANCE;
                                        intervals = list;
                                        channels = list;
                                        programs = list;
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only if any of the eight lookups above returned null; getResourceName turns the
        // id into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(missingId)));
    }

    /**
     * Passes the shared ProgramState and the listener as they are at the moment of first creation.
     */
    public static NetworkProgramsAdapter createNetworkProgramsAdapter(EpgView epgView) {
        return new NetworkProgramsAdapter(epgView.getProgramState(), epgView.onClickListener);
    }

    /**
     * Static entry point that exposes the lazily created ProgramState of a given view to other
     * classes.
     */
    public static final ProgramState getProgramState(EpgView epgView) {
        return epgView.getProgramState();
    }

    private final ProgramState getProgramState() {
        return (ProgramState) programStateLazy.getValue();
    }

    private final EpgChannelAdapter getChannelAdapter() {
        return (EpgChannelAdapter) channelAdapterLazy.getValue();
    }

    private final TimelineAdapter getTimelineAdapter() {
        return (TimelineAdapter) timelineAdapterLazy.getValue();
    }

    private final NetworkProgramsAdapter getNetworkProgramsAdapter() {
        return (NetworkProgramsAdapter) networkProgramsAdapterLazy.getValue();
    }

    /**
     * Builds an event with down and event time 0 and y 0, then runs it through this view's own
     * dispatchTouchEvent, which fans it out to all three lists.
     */
    public static final void dispatchSyntheticTouch(EpgView epgView, float x, int action) {
        MotionEvent motionEvent = MotionEvent.obtain(0,0,action,x, 0, 0);
        epgView.dispatchTouchEvent(motionEvent);
    }

    public static ProgramModel createProgram(long beginTime, long endTime, String network) {
        // Placeholder program that fills a gap in a network's schedule
        ProgramModel program = new ProgramModel("", "", new Date(beginTime), new Date(endTime), new Date(), network, false, null, 256);
        // A placeholder records its whole span as the clipped span, in the same fields
        // splitProgram sets on real programs.
        program.lastPosition = beginTime;
        program.lastUpdated = endTime;

        return program;
    }

    public static void dispatchOffsetTouch(View view, int offsetX, int offsetY, MotionEvent event) {
        // Keeps the original times, action and meta state and shifts only the coordinates, moving
        // the point from this view's space into the child's space.
        MotionEvent motionEvent = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), event.getAction(), event.getX() - offsetX, event.getY() - offsetY, event.getMetaState());
        view.dispatchTouchEvent(motionEvent);
    }

    // Clips the program to [curBeginTime, curEndTime] and fills the uncovered parts of that range with placeholders
    public static ArrayList<ProgramModel> splitProgram(ProgramModel programModel, long curBeginTime, long curEndTime) {
        ArrayList<ProgramModel> splitPrograms = new ArrayList();

        Date beginTime = programModel.beginTime;
        Date endTime = programModel.endTime;
        String network = programModel.network;

        // Starts at or before the range and ends inside it: the program is clipped to start at
        // curBeginTime and followed by a gap to curEndTime. For range 100..400 and a program
        // 50..300, the result is program(100..300), gap(300..400).
        if (beginTime.getTime() <= curBeginTime && endTime.getTime() < curEndTime) {
            programModel.lastPosition = curBeginTime;
            programModel.lastUpdated = endTime.getTime();
            splitPrograms.add(programModel);
            splitPrograms.add(createProgram(endTime.getTime(), curEndTime, network));

            return splitPrograms;
        } else if (beginTime.getTime() > curBeginTime && endTime.getTime() >= curEndTime) {
            // Starts inside the range and runs to or past its end: the result is a leading gap,
            // then the program clipped at curEndTime. For range 100..400 and a program 200..500,
            // the result is gap(100..200), program(200..400).
            splitPrograms.add(createProgram(curBeginTime, beginTime.getTime(), network));

            programModel.lastPosition = beginTime.getTime();
            programModel.lastUpdated = curEndTime;

            splitPrograms.add(programModel);
        } else if (beginTime.getTime() > curBeginTime && endTime.getTime() < curEndTime) {
            // Lies wholly inside the range, so it gets a gap on both sides; for range 100..400 and
            // a program 200..300, the result is gap(100..200), program(200..300), gap(300..400).
            splitPrograms.add(createProgram(curBeginTime, beginTime.getTime(), network));

            programModel.lastPosition = beginTime.getTime();
            programModel.lastUpdated = endTime.getTime();

            splitPrograms.add(programModel);
            splitPrograms.add(createProgram(endTime.getTime(), curEndTime, network));
        } else {
            // Covers the whole range, so the program alone is returned, clipped to exactly
            // curBeginTime..curEndTime.
            programModel.lastPosition = curBeginTime;
            programModel.lastUpdated = curEndTime;

            splitPrograms.add(programModel);
        }

        return splitPrograms;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Events with more than one pointer are refused, so multi-finger gestures never reach the
        // lists.
        if (event.getPointerCount() > 1) {
            return false;
        }
        EpgBinding binding = this.binding;
        View recyclerTimeline = binding.recyclerTimeline;
        View recyclerChannels = binding.recyclerChannels;
        // The channel column's width and the timeline's height are the horizontal and vertical
        // offsets of the program grid inside this view.
        int height = recyclerTimeline.getHeight();
        int width = recyclerChannels.getWidth();

        // The same shifted event goes to all three lists in turn. Each list acts on it
        // (MotionRecyclerView, for one, filters actions), which is how the lists move together.
        dispatchOffsetTouch(binding.recyclerTimeline, width, height, event);
        dispatchOffsetTouch(recyclerChannels, width, height, event);
        dispatchOffsetTouch(binding.recyclerNetworks, width, height, event);

        // The event is reported as consumed whatever the children did with it.
        return true;
    }

    /**
     * Start of the displayed window in epoch milliseconds; it is compared with Date.getTime() in
     * programsByNetwork.
     */
    public long beginTime;
    public final List<ChannelModel> getChannels() {
        return this.channels;
    }

    public long currentTime;
    public final List<TimelineInterval> getIntervals() {
        return this.intervals;
    }

    public final List<ProgramModel> getPrograms() {
        return this.programs;
    }

    public long endTime;

    public final void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public List<ChannelModel> channels;

    /**
     * Updates the field, pushes the list into the channel adapter and refreshes it; setPrograms
     * reads this field to add an empty row for channels that have no programs.
     */
    public final void setChannels(List<ChannelModel> value) {
        this.channels = value;
        EpgChannelAdapter channelAdapter = this.getChannelAdapter();
        channelAdapter.channels = value;
        channelAdapter.notifyDataSetChanged();
        RecyclerView recyclerChannels = this.binding.recyclerChannels;
        recyclerChannels.setAdapter(this.getChannelAdapter());

        // The divider decoration is added only while none is present, so repeated calls do not
        // stack dividers.
        if (recyclerChannels.getItemDecorationCount() == 0) RecyclerSetup.setup(recyclerChannels, R.drawable.divider_epg_rows, 1, EmptyList.INSTANCE);
    }

    public final void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public List<TimelineInterval> intervals;

    private EpgScrollListener scrollListener;
    private IntervalItemDecoration intervalDecoration;

    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Replaces the intervals in the timeline adapter and rebuilds the scroll listener and header
     * decoration around the new list.
     */
    public final void setIntervals(List<TimelineInterval> value) {
        this.intervals = value;
        TimelineAdapter timelineAdapter = this.getTimelineAdapter();
        timelineAdapter.intervals = value;
        timelineAdapter.notifyDataSetChanged();
        EpgBinding binding = this.binding;
        binding.recyclerTimeline.setAdapter(this.getTimelineAdapter());
        RecyclerView recyclerTimeline = binding.recyclerTimeline;
        // The previous listener and decoration are removed first, so repeated calls leave exactly
        // one of each on the timeline list.
        if (scrollListener != null) {
            recyclerTimeline.removeOnScrollListener(scrollListener);
        }
        scrollListener = new EpgScrollListener(this);
        recyclerTimeline.addOnScrollListener(scrollListener);
        Context context = this.getContext();
        EpgTypeColorizer colorizer = new EpgTypeColorizer(this);
        if (intervalDecoration != null) {
            recyclerTimeline.removeItemDecoration(intervalDecoration);
        }
        // The decoration holds this exact list and indexes it by adapter position, so it must stay
        // in step with the adapter's intervals.
        intervalDecoration = new IntervalItemDecoration(value, context, colorizer);
        recyclerTimeline.addItemDecoration(intervalDecoration);
    }

    public ModelBinder<? super ProgramModel> onClickListener;

    /**
     * Only stores the value; the program-rows adapter receives it when it is created, as noted at
     * the constructor.
     */
    public final void setOnClickListener(ModelBinder<? super ProgramModel> value) {
        this.onClickListener = value;
    }

    public List<ProgramModel> programs;

    public final void setPrograms(List<ProgramModel> value) {
        this.programs = value;
        // Uses the current channels, beginTime and endTime, so those must be set before this call.
        // The programs in value are changed in place: their lastPosition and lastUpdated get the
        // clipped span.
        showPrograms(programsByNetwork(value, this.channels, this.beginTime, this.endTime));
    }

    /**
     * Gap filling: groups the programs by network (first-seen order, then channels without
     * programs), clips them to [beginTime, endTime] and fills every hole with an isGap placeholder,
     * so each network's row covers the whole window. Sets the programs' lastPosition/lastUpdated
     * (the clipped span).
     */
    public static LinkedHashMap<String, List<ProgramModel>> programsByNetwork(List<ProgramModel> value,
            List<ChannelModel> channels, long beginTime, long endTime) {
        Iterable pagedListList = value;
        // LinkedHashMap keeps networks in the order first seen; put on an existing key later
        // replaces its list without moving it.
        LinkedHashMap programsByNetwork = new LinkedHashMap();

        for (Object element : pagedListList) {
            ProgramModel program = (ProgramModel) element;
            // Programs wholly outside the window take no place in the grid.
            if (program.endTime.getTime() <= beginTime || program.beginTime.getTime() >= endTime) {
                continue;
            }
            String network = program.network;

            // Programs are grouped in list order, so each row's order is the input order, and the
            // filling below depends on that order.
            Object img = programsByNetwork.get(network);
            List network1;
            if (img == null) {
                ArrayList arrayList = new ArrayList();
                network1 = arrayList;
                programsByNetwork.put(network, arrayList);
            } else {
                network1 = (List) img;
            }
            ((List) network1).add(element);
        }

        // Channels whose network had no program in the window still get an entry, which the loop
        // below turns into one full-window placeholder.
        Iterator iterator = channels.iterator();

        while(iterator.hasNext()) {
            ChannelModel channel = (ChannelModel) iterator.next();
            if (!programsByNetwork.containsKey(channel.networkId)) {
                programsByNetwork.put(channel.networkId, new ArrayList());
            }
        }

        Iterator entryIterator = programsByNetwork.entrySet().iterator();

        while(entryIterator.hasNext()) {
            Map.Entry programEntry = (Map.Entry) entryIterator.next();
            ArrayList splitPrograms = new ArrayList();
            Collection values = (Collection) programEntry.getValue();
            // Empty row: one placeholder from beginTime to endTime, for example 100..400.
            if (values == null || values.isEmpty()) {
                String networkKey = (String) programEntry.getKey();
                splitPrograms.add(createProgram(beginTime, endTime, networkKey));
            } else if (((List) programEntry.getValue()).size() == 1) {
                splitPrograms.addAll(splitProgram((ProgramModel) ((List) programEntry.getValue()).get(0), beginTime, endTime));
            } else {
                List listKeyValue = (List) programEntry.getValue();
                int end = listKeyValue.size() - 1;

                // Each program except the last is clipped to end where the next one begins, so
                // overlaps are cut off and holes become gaps. In window 100..400, programs
                // 100..150 and 200..300 give 100..150, gap 150..200, 200..300, gap 300..400.
                for(int i = 0; i < end; ++i) {
                    ProgramModel program1 = (ProgramModel) listKeyValue.get(i);
                    ProgramModel nextProgram = (ProgramModel) listKeyValue.get(i + 1);
                    ArrayList nextSplit;
                    // Only the first program is measured from the window start, which adds a
                    // leading gap when it starts late or clips it when it started before the
                    // window.
                    if (i == 0) {
                        nextSplit = splitProgram(program1, beginTime, nextProgram.beginTime.getTime());
                    } else {
                        // Later programs use their own start as the range start, so no gap is
                        // added before them.
                        nextSplit = splitProgram(program1, program1.beginTime.getTime(), nextProgram.beginTime.getTime());
                    }

                    splitPrograms.addAll(nextSplit);
                }
                // The last program runs from its own start to the end of the window.
                ProgramModel lastProgram = (ProgramModel) listKeyValue.get(end);
                splitPrograms.addAll(splitProgram(lastProgram, lastProgram.beginTime.getTime(), endTime));
            }

            // Checks the end of the last element; if the row stops short of endTime, a trailing
            // gap fills the rest.
            Date lastEnd = ((ProgramModel) CollectionsKt.last(splitPrograms)).endTime;
            long lastEndTime = lastEnd.getTime();
            if (lastEndTime < endTime) {
                String key = (String) programEntry.getKey();
                splitPrograms.add(createProgram(lastEndTime, endTime, key));
            }

            // Overwrites the raw list with the filled one; this changes a value, not the key set,
            // so the iteration continues normally.
            programsByNetwork.put(programEntry.getKey(), splitPrograms);
        }
        return programsByNetwork;
    }

    private void showPrograms(LinkedHashMap programsByNetwork) {

        NetworkProgramsAdapter networkProgramsAdapter = this.getNetworkProgramsAdapter();
        // Hands the whole network-to-row map to the adapter, refreshes it and attaches it to the
        // program-rows list.
        networkProgramsAdapter.programsByStart = programsByNetwork;
        networkProgramsAdapter.notifyDataSetChanged();
        RecyclerView recyclerNetworks = this.binding.recyclerNetworks;
        recyclerNetworks.setAdapter(this.getNetworkProgramsAdapter());
        // Like the channel list, dividers are added only when the list has no decoration yet.
        if (recyclerNetworks.getItemDecorationCount() == 0) RecyclerSetup.setup(recyclerNetworks, R.drawable.divider_epg_rows, 1, EmptyList.INSTANCE);
        // A new layout change listener built from the binding and this view is registered on each
        // call.
        recyclerNetworks.addOnLayoutChangeListener(new TimelineLayoutListener(this.binding, this));
    }

}
