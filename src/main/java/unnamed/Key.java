package unnamed;

/**
 * Marks what a group repository registers and unregisters its items under.
 */
public interface Key {
}
