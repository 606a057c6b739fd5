package state;

/**
 * Receives each now-playing state (a PlayerUpdate) of the live audio player.
 */
public interface LiveStateViewModel {
    void onState(Object state);
}
