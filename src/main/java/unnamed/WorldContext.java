package unnamed;

/**
 * The world a {@link WorldObject} belongs to. No file calls a member of it.
 */
public interface WorldContext {
}
