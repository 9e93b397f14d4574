/*
 * Five priority levels from A to None, ordered, labelled and decoded by their declaration
 * position.
 */
package unnamed;

import org.apache.log4j.Logger;

public enum Priority implements LocalizedLabels {

  A, B, C, D, None;

  public boolean isAtMost(Priority priority) {
    // Compares declaration positions, so B.isAtMost(C) is true since 1 <= 2, and None is at most
    // only itself.
    return ordinal() <= priority.ordinal();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getTitle() {
    return String.valueOf(ordinal());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getSubtitle() {
    return name();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getTooltip() {
    return name();
  }

  private static final Logger log = Logger.getLogger(Priority.class);

  public static Priority fromOrdinal(byte ordinal) {
    for (Priority priority : values()) {
      if (priority.ordinal() == ordinal) {
        return priority;
      }
    }
    // An ordinal outside 0 to 4, such as 7 or a negative byte, is logged and mapped to None.
    log.error("Rang inconnu " + ordinal);
    return None;
  }

}
