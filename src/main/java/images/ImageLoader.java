package images;

import android.widget.ImageView;

/**
 * The app's image loader: load(url) gives a request that the caller tunes and then puts into an
 * ImageView.
 */
public interface ImageLoader {

    Request load(String url);

    /** One image request. */
    abstract class Request {
        public final String url;
        /** Scale the image to the view's size. */
        public boolean fit;
        /** Width and height in pixels; 0 keeps the image's own size. */
        public int size;
        public int placeholderRes;
        public int gravity;

        protected Request(String url) {
            this.url = url;
        }

        public Request placeholder(int placeholderRes) {
            this.placeholderRes = placeholderRes;
            return this;
        }

        /** Crops to fill the view, keeping the part at this gravity. */
        public Request gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public abstract void into(ImageView view);
    }
}
