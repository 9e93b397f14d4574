package unnamed;

/**
 * A component that a registry finds by its name ({@link Registry2}); the pool makes them fresh
 * ({@link CreatorFactory}). No caller reads a member of it yet.
 */
public class Component {
}
