/*
 * Holds two shared Comparator<Target> constants, ascending and descending, and is never
 * instantiated.
 */
package unnamed;

import java.util.Comparator;

public class Comparators {

  private Comparators() {
  }

  public static final Comparator<Target> ASCENDING = new TargetAscendingComparator();
  public static final Comparator<Target> DESCENDING = new TargetDescendingComparator();
}
