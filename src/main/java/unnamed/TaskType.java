package unnamed;

/**
 * What a worker task asks of a selector thread.
 */
public enum TaskType {
	/** Take a new connection in. */
	HANDLE,
	/** Watch the connection for room to write what is pending. */
	WRITE,
	/** Close the connection. */
	CLOSE
}
