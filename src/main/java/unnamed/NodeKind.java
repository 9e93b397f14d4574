package unnamed;

/**
 * What a node of a markup text is: nothing yet, a run of text, or an image.
 */
public enum NodeKind {
	/**
	 * The kind of a node that has no content yet.
	 */
	NONE,
	TEXT,
	IMAGE
}
