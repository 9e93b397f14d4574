package unnamed;

/**
 * The base of the containers; {@link BasicContainer} is its plain concrete form. No caller reads a
 * member of it yet.
 */
public abstract class ContainerBase {
}
