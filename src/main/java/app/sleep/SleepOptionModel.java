/*
 * Holds a sleep option's title and a mutable selection flag, with value equality over both fields.
 */
package app.sleep;

import kotlin.jvm.internal.Intrinsics;

/**
 * Data class representing a selectable sleep option.
 */
public final class SleepOptionModel {
  /** Label displayed to the user. */
  public final String title;

  /** Whether this option is currently selected. */
  public boolean isSelected;

  /**
   * New options always start unselected.
   */
  public SleepOptionModel(String title) {
    this.title = title;
    isSelected = false;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SleepOptionModel)) return false;
    SleepOptionModel that = (SleepOptionModel) other;
    // isSelected takes part in both equals and hashCode. Toggling it therefore changes whether
    // this object equals another and changes its hash code.
    return Intrinsics.areEqual(title, that.title) && isSelected == that.isSelected;
  }


  @Override
  public int hashCode() {
    int result = title.hashCode();
    result = 31 * result + Boolean.hashCode(isSelected);
    return result;
  }

  @Override
  public String toString() {
    return new StringBuilder("SleepOptionModel(title=").append(title).append(", isSelected=")
        .append(isSelected)
        .append(')').toString();
  }
}
