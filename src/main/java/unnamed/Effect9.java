package unnamed;

/**
 * The effect an effect chain resolves to (ValueProvider2); no file reads a member of it.
 */
public interface Effect9 {
}
