/*
 * Two constants that tell apart the kinds of entry.
 */
package unnamed;

public enum EntryKind {
   CATEGORY,
   GONDOLA_HEAD
}
