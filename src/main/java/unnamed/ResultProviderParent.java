package unnamed;

/**
 * What a {@link ResultProvider} is attached to. No caller reads a member of it yet.
 */
public interface ResultProviderParent {
}
