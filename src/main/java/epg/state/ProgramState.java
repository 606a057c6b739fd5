package epg.state;

import java.util.ArrayList;

/**
 * Horizontal scroll shared by the programme rows: the timeline's last scroll delta, and the rows
 * that follow it.
 */
public final class ProgramState {
  public int scrollOffset;
  public final ArrayList<ProgramStateListener> listeners = new ArrayList<>();
}
