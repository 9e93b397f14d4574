package unnamed;

/**
 * A test on one resource of a resource collection: true when the resource is kept.
 */
public interface ObjectValidator {

	/**
	 * False drops the resource from the collection.
	 */
	boolean checkComponent(FileResource resource);
}
