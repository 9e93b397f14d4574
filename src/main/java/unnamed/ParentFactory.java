package unnamed;

/**
 * What an element factory belongs to ({@link ElementFactory5} keeps it). No caller reads a member
 * of it yet.
 */
public interface ParentFactory {
}
