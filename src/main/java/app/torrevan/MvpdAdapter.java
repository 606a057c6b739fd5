/*
 * RecyclerView adapter that shows each MVPD entity as a card holding its logo. Holders are created
 * from a card layout and given the shared image loader and the click listener. They are then bound
 * by position from the mvpds list, which starts empty.
 */
package app.torrevan;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.model.MvpdEntity;

import images.ImageLoader;

import ui.adapter.ModelBinder;
import ui.binding.CardImageBinding;

import java.util.List;

public final class MvpdAdapter extends RecyclerView.Adapter {
    public final ImageLoader imageLoader;
    /**
     * Copied into each new holder; it may be null, in which case holder clicks do nothing.
     */
    public final ModelBinder<MvpdEntity> listener;
    /**
     * Starts as the empty list, so getItemCount is 0 until a new list is assigned; a bind position
     * past its end throws IndexOutOfBoundsException.
     */
    public List<MvpdEntity> mvpds;

    public MvpdAdapter(ImageLoader imageLoader, ModelBinder modelBinder) {
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        this.imageLoader = imageLoader;
        this.listener = modelBinder;
        this.mvpds = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return this.mvpds.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MvpdViewHolder) holder).bind(this.mvpds.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int holderType = MvpdViewHolder.viewType;
        ImageLoader imageLoader = this.imageLoader;
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558435, parent, false);
        int imageViewId = 2131362404;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, imageViewId);
        // The inflated root is cast to CardView; if the image child is missing, the expected id's
        // resource name goes into a NullPointerException message instead.
        if (appCompatImageView != null) {
            MvpdViewHolder mvpdViewHolder = new MvpdViewHolder(new CardImageBinding((CardView) view, appCompatImageView), imageLoader);
            mvpdViewHolder.listener = this.listener;
            return mvpdViewHolder;
        }
        String resourceName = view.getResources().getResourceName(imageViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
