package unnamed;

/**
 * What an invitation dialog's listeners (ElementActionHandler, ConditionalActionHandler) are made
 * for. No file calls a member of it.
 */
public interface ElementOwner {
}
