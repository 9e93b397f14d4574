package unnamed;

/**
 * An object others keep a reference to (a target reference).
 */
public interface Referable {
}
