package unnamed;

/**
 * The key a listener is bound under ({@link ElementBinding}). No caller reads a member of it yet.
 */
public interface BindingKey {
}
