/*
 * Adds nothing to EntryManager; an instance behaves exactly like its parent.
 */
package unnamed;

public class EmptyEmitter extends EntryManager {
}
