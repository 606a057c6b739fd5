/*
 * Shows one live stream row: a title, an optional thumbnail and an event icon. The card is sized
 * once, at construction. The constructor picks one of two layouts, either full width with a height
 * scaled from the screen or a fixed 320 by 180 dp card. bind fills the views for a VideoModel and
 * decides, per event type, whether the row is clickable and which icon shows. onClick hands the
 * bound video to clickListener, so bind must run before a click can reach it.
 */
package app.presentation.livestream;

import ui.adapter.ModelBinder;
import ui.adapter.ModelViewHolder;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import android.graphics.BitmapFactory;

import com.jalmeno.mediaclient.R;
import com.jalmeno.mediaclient.presentation.models.VideoModel;

import databinding.RowWatchLiveStreamListItemBinding;

import kotlin.jvm.internal.Intrinsics;

import util.Dimensions;

public final class LiveVideoViewHolder extends ModelViewHolder<VideoModel> implements View.OnClickListener {
    /**
     * Assigned by LiveStreamAdapter after construction. While it is null, clicks are ignored.
     */
    public ModelBinder<? super VideoModel> clickListener;
    public final RowWatchLiveStreamListItemBinding binding;
    /**
     * Set by bind and read by onClick.
     */
    public VideoModel video;

    public LiveVideoViewHolder(boolean singleItem, RowWatchLiveStreamListItemBinding rowWatchLiveStreamListItemBinding) {
        super(rowWatchLiveStreamListItemBinding.rootView);
        View container = rowWatchLiveStreamListItemBinding.llContainer;
        View root = rowWatchLiveStreamListItemBinding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        this.binding = rowWatchLiveStreamListItemBinding;
        if (singleItem) {
            // A single item spans the screen width with a 16:9 thumbnail
            DisplayMetrics displayMetrics = root.getContext().getResources().getDisplayMetrics();
            // Takes the screen width in dp, subtracts 32 dp of margin and scales by 180/320 for a
            // 16:9 box. For example, 1080 px at density 2.625 is about 411 dp; minus 32 gives 379,
            // and times 0.5625 gives about 213 dp. The arithmetic is in float because density is a
            // float, and the cast truncates before the conversion back to px.
            int height = Dimensions.dpToPx((int) ((displayMetrics.widthPixels / displayMetrics.density - 32) / 320 * 180));
            int marginEnd = Dimensions.dpToPx(16);
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the root fills the parent's width and
            // wraps its height.
            ViewGroup.MarginLayoutParams params = new ConstraintLayout.LayoutParams(-1, -2);
            params.setMarginEnd(marginEnd);
            root.setLayoutParams(params);
            // The thumbnail container spans the full width at the computed height.
            container.setLayoutParams(new ConstraintLayout.LayoutParams(-1, height));
            return;
        }
        // With several items, every card gets the same 320x180 dp size and a 16 dp end margin, so
        // the cards sit side by side.
        int width = Dimensions.dpToPx(320);
        int height = Dimensions.dpToPx(180);
        int marginEnd = Dimensions.dpToPx(16);
        // Both dimensions are WRAP_CONTENT, so the row takes the card's fixed size.
        ViewGroup.MarginLayoutParams params = new ConstraintLayout.LayoutParams(-2, -2);
        params.setMarginEnd(marginEnd);
        root.setLayoutParams(params);
        container.setLayoutParams(new ConstraintLayout.LayoutParams(width, height));
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ModelBinder<? super VideoModel> modelBinder = this.clickListener;
        // With no listener set, a tap does nothing.
        if (modelBinder != null) {
            VideoModel videoModel = this.video;
            if (videoModel != null) {
                modelBinder.bind(videoModel);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("video");
                throw null;
            }
        }
    }

    @Override // ui.adapter.ModelViewHolder
    public final void bind(VideoModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.video = model;
        RowWatchLiveStreamListItemBinding rowWatchLiveStreamListItemBinding = this.binding;
        rowWatchLiveStreamListItemBinding.tvWatchLiveItemTitle.setText(model.title);
        VideoModel videoModel = this.video;
        if (videoModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("video");
            throw null;
        }
        byte[] image = videoModel.image;
        // A null image clears any thumbnail from an earlier binding on a recycled holder.
        if (image != null) {
            // Decodes the whole byte array on every bind. If the bytes do not form an image,
            // decodeByteArray returns null and the view shows no bitmap.
            rowWatchLiveStreamListItemBinding.ivWatchLiveItemThumbnail.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
        } else {
            rowWatchLiveStreamListItemBinding.ivWatchLiveItemThumbnail.setImageDrawable(null);
        }
        VideoModel videoModel2 = this.video;
        if (videoModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("video");
            throw null;
        }
        // Branches on the enum position. Ordinal 0 hides the icon and disables clicks. Ordinal 2
        // shows the on-demand icon and enables clicks. Ordinal 3 shows the calendar icon and
        // disables clicks. Any other value returns here and leaves the click listener and icon as
        // the previous binding of this holder left them.
        int ordinal = videoModel2.eventType.ordinal();
        View itemView = this.itemView;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    return;
                }
                // Cleared so that a recycled holder which was clickable stops responding.
                itemView.setOnClickListener(null);
                AppCompatImageView eventType = rowWatchLiveStreamListItemBinding.ivWatchLiveItemEventType;
                Intrinsics.checkNotNull(eventType);
                // 0 is View.VISIBLE, undoing a GONE set by an earlier binding.
                eventType.setVisibility(0);
                eventType.setContentDescription(eventType.getContext().getString(R.string.alt_event_icon_soon));
                eventType.setImageResource(R.drawable.ic_calendar_24px);
                return;
            }
            AppCompatImageView eventType = rowWatchLiveStreamListItemBinding.ivWatchLiveItemEventType;
            Intrinsics.checkNotNull(eventType);
            eventType.setVisibility(0);
            eventType.setContentDescription(eventType.getContext().getString(R.string.alt_event_icon_on_demand));
            eventType.setImageResource(R.drawable.ic_ondemand_24px);
            // Only this branch makes the row clickable; onClick then forwards the bound video.
            itemView.setOnClickListener(this);
            return;
        }
        itemView.setOnClickListener(null);
        View ivWatchLiveItemEventType = rowWatchLiveStreamListItemBinding.ivWatchLiveItemEventType;
        Intrinsics.checkNotNullExpressionValue(ivWatchLiveItemEventType, "ivWatchLiveItemEventType");
        // 8 is View.GONE, so the hidden icon takes no space in the layout.
        ivWatchLiveItemEventType.setVisibility(8);
    }
}
