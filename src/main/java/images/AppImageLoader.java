/*
 * Hands out Glide-backed requests: load(url) returns a Request whose placeholder, gravity, fit and
 * size fields are read only inside into(view), so every setter call must come before into.
 */
package images;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import android.graphics.drawable.Drawable;

/** The Glide-backed image loader, one for the whole app. */
public final class AppImageLoader implements ImageLoader {

    @Override
    public Request load(String url) {
        return new Request(url) {
            @Override
            public void into(ImageView view) {
                RequestBuilder<Drawable> builder = Glide.with(view).load(url);
                if (placeholderRes != 0) {
                    builder = builder.placeholder(placeholderRes);
                }
                // Any nonzero gravity means centre crop and wins over fit; the gravity value
                // itself is not passed to Glide.
                if (gravity != 0) {
                    builder = builder.centerCrop();
                } else if (fit) {
                    builder = builder.fitCenter();
                }
                if (size > 0) {
                    builder = builder.override(size);
                }
                builder.into(view);
            }
        };
    }
}
