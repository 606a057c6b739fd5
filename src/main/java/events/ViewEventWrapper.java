package events;

/**
 * Wraps one state emitted to a LiveData so that it is handled once: getContentIfNotHandled gives
 * the content the first time and null afterwards; content and getContent always give it.
 */
public final class ViewEventWrapper<T> {
    public final T content;
    public boolean hasBeenHandled;

    public ViewEventWrapper(T content) {
        this.content = content;
    }

    public final T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }

    public final T getContent() {
        return content;
    }
}
