package unnamed;

/**
 * Why an item action runs, as an item action handler hands it to its controller; no file reads a
 * member of it.
 */
public interface ActionCause {
}
