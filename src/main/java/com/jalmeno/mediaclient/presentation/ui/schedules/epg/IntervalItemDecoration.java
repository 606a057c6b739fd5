/*
 * Draws a header on the timeline list based on the interval type of its first visible child: one
 * layout for ordinal 0 and a titled layout with a label and time for ordinal 1. Ordinal 2 redraws
 * whichever layout was shown last. Both layouts are inflated lazily once and re-measured and drawn
 * onto the canvas at each pass. After drawing, the first child's type is recorded, and the
 * colorizer is invoked only when that type moves between ON_NOW and DEFAULT.
 */
package com.jalmeno.mediaclient.presentation.ui.schedules.epg;

import ui.binding.ImageLayoutBinding;
import ui.binding.TitledDetailBinding;

import epg.adapters.EpgTypeColorizer;
import android.view.LayoutInflater;
import epg.adapters.EpgViewBindingFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import kotlin.NoWhenBranchMatchedException;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class IntervalItemDecoration extends RecyclerView.ItemDecoration {
    public final Lazy nowBindingLazy;
    public final Lazy itemBindingLazy;
    public final Context context;
    public final EpgTypeColorizer stateListener;

    /**
     * Width of the header for ordinal-0 intervals; it is 0 until such an interval has been first
     * on screen.
     */
    public int headerWidth;
    /**
     * Tells ordinal-2 intervals which of the two layouts to keep drawing.
     */
    public boolean showingNow;
    /**
     * Both states start at ON_NOW, so the colorizer is first invoked when a DEFAULT interval
     * reaches the front.
     */
    public TimelineInterval.IntervalType previousState;
    public TimelineInterval.IntervalType currentState;
    public final List<TimelineInterval> intervals;

    public IntervalItemDecoration(List<TimelineInterval> intervals, Context context, EpgTypeColorizer stateListener) {
        EpgViewBindingFactory nowBindingFactory = new EpgViewBindingFactory(this);
        nowBindingLazy = LazyKt.lazy(nowBindingFactory);
        // Inflated without a parent, so the view is only measured and drawn by hand in drawLayout,
        // never attached.
        Function0 itemBindingFactory = () -> TitledDetailBinding.inflate(LayoutInflater.from(context), null, false);

        itemBindingLazy = LazyKt.lazy(itemBindingFactory);
        previousState = TimelineInterval.IntervalType.ON_NOW;

        currentState = previousState;
        this.intervals = intervals;
        this.context = context;
        this.stateListener = stateListener;
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        ConstraintLayout boxNow;
        // Nothing is drawn and no state changes when the list is empty or its first child has no
        // adapter position yet.
        View firstChild = parent.getChildAt(0);
        if (firstChild == null) return;
        int position = parent.getChildAdapterPosition(firstChild);
        if (position == RecyclerView.NO_POSITION) return;

        // The position indexes this decoration's own list, which EpgView sets to the same list it
        // gives the adapter.
        TimelineInterval interval = this.intervals.get(position);
        switch (interval.type.ordinal()) {
            // Also records the first child's width, which drawLayout uses as the exact width of
            // every header drawn later.
            case 0:
                Lazy islazy = this.nowBindingLazy;
                this.showingNow = true;
                this.headerWidth = firstChild != null ? firstChild.getWidth() : 0;
                ImageLayoutBinding nowRowBinding = (ImageLayoutBinding)islazy.getValue();
                ConstraintLayout boxNow1 = nowRowBinding.rootView;
                this.drawLayout(boxNow1, firstChild, canvas);
                break;

            case 1:
                Lazy itemLazy = this.itemBindingLazy;
                this.showingNow = false;
                TitledDetailBinding nowRowBinding2 = (TitledDetailBinding)itemLazy.getValue();
                // Label and time are written into the single shared binding before drawing; for
                // ordinal 2 it keeps the last text set here.
                nowRowBinding2.firstText.setText(interval.getLabel());
                TitledDetailBinding nowRowBinding1 = (TitledDetailBinding)itemLazy.getValue();
                TextView timeView = nowRowBinding1.secondText;
                long intervalTime = interval.time;
                // Formats the interval's time as 12-hour time with an AM/PM marker in the US
                // locale, for example 2:05 PM.
                String timer = new java.text.SimpleDateFormat("h:mm a", java.util.Locale.US).format(intervalTime);
                timeView.setText(timer);
                TitledDetailBinding itemRowBinding = (TitledDetailBinding)itemLazy.getValue();
                ConstraintLayout itemBox = itemRowBinding.rootView;
                this.drawLayout(itemBox, firstChild, canvas);
                break;

            case 2:
                Lazy titledLazy = this.itemBindingLazy;
                TitledDetailBinding rowBindingTitled = (TitledDetailBinding)titledLazy.getValue();
                CharSequence textBlank = rowBindingTitled.firstText.getText();
                // Clears a leftover label only when the last recorded type was DEFAULT.
                if (textBlank.length() > 0 && this.currentState == TimelineInterval.IntervalType.DEFAULT) {
                    rowBindingTitled = (TitledDetailBinding)titledLazy.getValue();
                    rowBindingTitled.firstText.setText("");
                }

                // Continues whichever layout was drawn last, so the header does not switch layouts
                // for ordinal-2 intervals.
                if (this.showingNow) {
                    Lazy nowRowLazy = this.nowBindingLazy;
                    ImageLayoutBinding nowLayoutBinding = (ImageLayoutBinding)nowRowLazy.getValue();
                    boxNow = nowLayoutBinding.rootView;
                    this.drawLayout(boxNow, firstChild, canvas);
                } else {
                    rowBindingTitled = (TitledDetailBinding)titledLazy.getValue();
                    boxNow = rowBindingTitled.rootView;
                    this.drawLayout(boxNow, firstChild, canvas);
                }
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }

        this.currentState = interval.type;
        EpgTypeColorizer typeListener = this.stateListener;
        // Only ON_NOW to DEFAULT and DEFAULT to ON_NOW changes notify the colorizer; any other
        // type leaves previousState unchanged, so the next real change is still detected.
        if (this.previousState == TimelineInterval.IntervalType.ON_NOW && this.currentState == TimelineInterval.IntervalType.DEFAULT) {
            typeListener.invoke(this.currentState);
            this.previousState = this.currentState;
        } else if (this.previousState == TimelineInterval.IntervalType.DEFAULT && this.currentState == TimelineInterval.IntervalType.ON_NOW) {
            typeListener.invoke(this.currentState);
            this.previousState = this.currentState;
        }
    }

    public final void drawLayout(ConstraintLayout box, View child, Canvas canvas) {
        int boxHeight = 0;

        if (child != null) {
            int boxWidth = child.getRight();
            // 1073741824 is MeasureSpec.EXACTLY and 0 is UNSPECIFIED: the width is fixed to
            // headerWidth and the height is whatever the layout needs.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(this.headerWidth, 1073741824);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(boxHeight, 0);
            box.measure(widthSpec, heightSpec);
            int measuredHeight = box.getMeasuredHeight();
            // Lays the box out from just left of the origin to the child's right edge, with its
            // measured height.
            box.layout(-1, 0, boxWidth, measuredHeight);
        }

        // The canvas is saved and restored around the draw, so the translation does not carry over
        // to other drawing on the list.
        canvas.save();
        float x = (float)0;
        float y = (float)0;
        canvas.translate(x, y);
        box.draw(canvas);
        canvas.restore();
    }
}
