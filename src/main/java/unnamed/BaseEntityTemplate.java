package unnamed;

/**
 * The base of the entity templates ({@link Placeholder6} is a plain one). No caller reads a member
 * of it yet.
 */
public class BaseEntityTemplate {
}
