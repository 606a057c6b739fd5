package epg.state;

/**
 * A view that scrolls along when the shared ProgramState changes.
 */
public interface ProgramStateListener {
  void onProgramStateChanged();
}
