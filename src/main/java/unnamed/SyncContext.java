package unnamed;

/**
 * What a part's copying into the local player runs in (SlotVisitor keeps it); the first commit
 * calls no member of it.
 */
public interface SyncContext {
}
