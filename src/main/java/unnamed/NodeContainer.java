package unnamed;

/**
 * A task of a build file that takes nested tasks (ChildElementHandler adds each one it reads).
 */
public interface NodeContainer {

	/**
	 * Called for each nested task the handler reads.
	 */
	void addNode(BaseFileSet node);
}
