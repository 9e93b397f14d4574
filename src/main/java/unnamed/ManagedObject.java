package unnamed;

/**
 * An object a manager tracks: its listeners are told when it is added, removed, renamed, enabled,
 * disabled or changed.
 */
public interface ManagedObject {
}
