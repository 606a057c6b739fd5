/*
 * Row holder that shows a VideoModel's title, a line with its date and duration, and an optional
 * image, and forwards clicks on the row to the listener with the model last bound. bind has to run
 * before a click reaches a listener, because the model is kept from binding.
 */
package watch.featured;

import android.graphics.BitmapFactory;

import kotlin.jvm.internal.Intrinsics;

import ui.adapter.ModelBinder;
import ui.adapter.ModelViewHolder;
import ui.binding.ShapeImageTextBinding;
import app.ui.common.TimeFormats;

import android.view.View;
import android.widget.TextView;

import com.jalmeno.mediaclient.presentation.models.VideoModel;

import java.util.Date;

public final class VideoViewHolder extends ModelViewHolder<VideoModel> implements View.OnClickListener {

    public static final int VIEW_TYPE;
    static {
        VIEW_TYPE = 0;
    }

    public VideoModel video;

    public ModelBinder<? super VideoModel> listener;

    public final ShapeImageTextBinding binding;

    public VideoViewHolder(final ShapeImageTextBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "getRoot(...)");
        this.binding = binding;
        // The holder stays the row root's click listener for its whole life; clicks are passed on
        // only once a listener is set.
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        ModelBinder<? super VideoModel> listener = this.listener;
        if (listener != null) {
            VideoModel video = this.video;
            // A click after a listener is set but before any bind throws
            // UninitializedPropertyAccessException.
            if (video == null) {
                Intrinsics.throwUninitializedPropertyAccessException("video");
                throw null;
            }

            listener.bind(video);
        }
    }

    @Override
    public final void bind(VideoModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.video = model;
        ShapeImageTextBinding binding = this.binding;
        binding.secondText.setText(model.title);
        TextView firstText = binding.firstText;
        VideoModel current = this.video;
        // video was set from model just above, so this check and the later one cannot fail here.
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("video");
            throw null;
        }

        float duration = current.duration;
        Date publicationDate = current.date;
        Intrinsics.checkNotNullParameter(publicationDate, "publicationDate");
        firstText.setText(TimeFormats.dateWithDuration(TimeFormats.duration(duration), publicationDate));
        current = this.video;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("video");
            throw null;
        }

        byte[] image = current.image;
        // Without image bytes the image view is cleared.
        if (image != null) {
            // decodeByteArray returns null for bytes it cannot decode, which also leaves the image
            // view empty.
            binding.imageView.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
        } else {
            binding.imageView.setImageDrawable(null);
        }
    }
}
