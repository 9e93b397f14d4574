package unnamed;

/**
 * What a part's copying into the local player runs in (SlotVisitor keeps it); nothing calls a
 * member of it, so it declares none.
 */
public interface SyncContext {
}
