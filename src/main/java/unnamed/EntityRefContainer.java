package unnamed;

/**
 * The owner of a set of {@link EntityRef}s (each ref keeps the container it was made by).
 */
public class EntityRefContainer {
}
