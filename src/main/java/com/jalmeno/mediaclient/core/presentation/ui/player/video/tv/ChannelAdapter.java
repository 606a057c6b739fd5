/*
 * Turns an array of ChannelModel into RecyclerView rows of one kind, fixed at construction by
 * rowType: the row layout and holder type are picked in onCreateViewHolder, and each row is filled
 * by the holder's own bind. The viewType argument is not used, so one adapter never mixes row
 * kinds. The listener is handed to every holder it creates.
 */
package com.jalmeno.mediaclient.core.presentation.ui.player.video.tv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.player.args.ChannelHolderBase;
import app.player.args.SingleImageChannelHolder;
import app.player.args.TitledChannelHolder;
import app.ui.viewbinding.IconLabelBinding;
import app.ui.viewbinding.IconPairBinding;

import com.google.android.material.textview.MaterialTextView;
import com.jalmeno.mediaclient.core.R;
import com.jalmeno.mediaclient.core.presentation.models.ChannelModel;

import ui.adapter.ModelBinder;

/**
 * The TV player's channel lists. Regular rows (the inline list) show the channel logo and its
 * current program; compact rows (the fullscreen list) show the logo only. A tap on a channel that
 * is not selected goes to the listener.
 */
public final class ChannelAdapter extends RecyclerView.Adapter<ChannelHolderBase> {

    /** The row kind of the list. */
    public static abstract class RowType {
        public static final class Regular extends RowType {
            public static final Regular INSTANCE = new Regular();
        }

        public static final class Compact extends RowType {
            public static final Compact INSTANCE = new Compact();
        }
    }

    public final RowType rowType;
    public final ModelBinder<? super ChannelModel> listener;
    /**
     * Starts empty, so the list shows nothing until a caller assigns a new array; the adapter does
     * not notify itself, so a notify call must follow each assignment.
     */
    public ChannelModel[] channels = new ChannelModel[0];

    public ChannelAdapter(RowType rowType, ModelBinder<? super ChannelModel> listener) {
        this.rowType = rowType;
        this.listener = listener;
    }

    @Override
    public ChannelHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ChannelHolderBase holder;
        // Anything but Compact, Regular included, gets the regular row.
        if (rowType instanceof RowType.Compact) {
            // The compact layout's root is the logo view itself, so the same view is both root and
            // image of IconPairBinding.
            AppCompatImageView icon = (AppCompatImageView) inflater.inflate(R.layout.row_player_tv_channel_compact, parent, false);
            holder = new SingleImageChannelHolder(new IconPairBinding(icon, icon));
        } else {
            View row = inflater.inflate(R.layout.row_player_tv_channel, parent, false);
            // Regular rows find the logo and the program text by id inside the ConstraintLayout
            // root.
            holder = new TitledChannelHolder(new IconLabelBinding((ConstraintLayout) row,
                    (AppCompatImageView) row.findViewById(R.id.ivRowPlayerTvChannelLogo),
                    (MaterialTextView) row.findViewById(R.id.tvRowPlayerTvChannelProgram)));
        }
        // Each holder gets the listener once at creation, not on every bind.
        holder.selectionListener = listener;
        return holder;
    }

    @Override
    public void onBindViewHolder(ChannelHolderBase holder, int position) {
        // RecyclerView passes a position below getItemCount, so it indexes channels directly.
        holder.bind(channels[position]);
    }

    @Override
    public int getItemCount() {
        return channels.length;
    }
}
