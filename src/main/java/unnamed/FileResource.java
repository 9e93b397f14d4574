package unnamed;

/**
 * A resource of a resource collection seen through its parts: getComponent answers the part of the
 * given kind (e.g. its FileProvider when the resource is a file), or null when it has none.
 */
public interface FileResource {

	<T> T getComponent(Class<T> type);
}
