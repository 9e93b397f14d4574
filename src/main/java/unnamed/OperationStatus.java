package unnamed;

/**
 * Where an operation sent to the server stands: waiting for the answer, done, or failed.
 */
public enum OperationStatus {
	/**
	 * An operation stays PENDING until the server answers.
	 */
	PENDING,
	SUCCESS,
	FAIL
}
