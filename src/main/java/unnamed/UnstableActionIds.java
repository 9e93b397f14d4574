package unnamed;

/**
 * Actions whose outcome is not known before the server answers.
 */
public enum UnstableActionIds {
	/**
	 * The only member, so its ordinal is 0 and values() has length one.
	 */
	HANDLE
}
