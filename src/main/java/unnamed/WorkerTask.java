package unnamed;

/**
 * A job for a selector thread about one connection.
 */
public class WorkerTask {
	/**
	 * Both fields are final, so a task is fixed once made.
	 */
	public final TaskType type;
	public final NioConnection remote;

	public WorkerTask(final TaskType type, final NioConnection remote) {
		this.type = type;
		this.remote = remote;
	}

	@Override
	public String toString() {
		return "WorkerTask{" + this.type + ", " + this.remote + '}';
	}
}
