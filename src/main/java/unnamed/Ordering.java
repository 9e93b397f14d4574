/*
 * Five ordering states, declared in order from BEFORE to AFTER.
 */
package unnamed;

public enum Ordering {
   BEFORE,
   ASCENDING,
   STABLE,
   DESCENDING,
   AFTER;
}
