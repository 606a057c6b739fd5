/*
 * Displays one video row, with its title, a date combined with the formatted duration, and an
 * optional image, and forwards taps on the whole row to a listener. bind stores the model in
 * video, and onClick reads it later. So if a listener is set and the row is tapped before the
 * first bind, onClick ends in an uninitialized-property exception.
 */
package presentation.vodlist;

import app.ui.common.TimeFormats;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.ImageTextsBinding;

import android.view.View;
import android.widget.TextView;

import com.jalmeno.mediaclient.presentation.models.VideoModel;
import android.graphics.BitmapFactory;

import ui.adapter.ModelBinder;

import ui.adapter.ModelViewHolder;

public final class VideoItemViewHolder 
extends ModelViewHolder<VideoModel> 
implements View.OnClickListener {
    public static final int VIEW_TYPE = 0;

    public final ImageTextsBinding binding;

    public ModelBinder<? super VideoModel> clickListener;
    public VideoModel video;

    public VideoItemViewHolder(ImageTextsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // The holder is set once as its root's click listener; later binds only change the model
        // that a click reports.
        this.binding.getRoot().setOnClickListener(this);
    }

    public void onClick(View view) {
        if (clickListener == null)
            return;
        if (video == null) {
            Intrinsics.throwUninitializedPropertyAccessException("video");
            throw null;
        }
        clickListener.bind(video);
    }

    public void bind(VideoModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        video = model;

        ImageTextsBinding binding = this.binding;
        binding.secondText.setText(model.title);

        TextView textView = binding.firstText;
        if (video == null) {
            Intrinsics.throwUninitializedPropertyAccessException("video");
            throw null;
        }
        // TimeFormats first formats the duration, then combines it with the date into the single
        // string shown in firstText.
        textView.setText(TimeFormats.dateWithDuration(TimeFormats.duration(video.duration), video.date));

        if (video == null) {
            Intrinsics.throwUninitializedPropertyAccessException("video");
            throw null;
        }
        byte[] image = video.image;

        // Without image bytes the image view is cleared.
        if (image != null)
            binding.imageView.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
        else
            binding.imageView.setImageDrawable(null);
    }
}
