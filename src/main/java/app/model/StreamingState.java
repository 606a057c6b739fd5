package app.model;

/**
 * Streaming state of a live video, as StreamingStateSource works it out.
 */
public enum StreamingState {
    STREAMING_VIDEO_FILE,
    STREAMING,
    UPDATED,
    FINISHED,
    NO_SET
}
