package unnamed;

/**
 * Handles a build file's "project" element (XmlProjectHandler hands it over).
 */
public final class ProjectHandler extends XmlElementHandler {
	/**
	 * The only instance: the private constructor keeps others from being made.
	 */
	public static final ProjectHandler INSTANCE = new ProjectHandler();

	private ProjectHandler() {
	}
}
