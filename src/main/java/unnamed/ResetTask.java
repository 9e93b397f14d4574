/*
 * Runnable that calls reset on the room content's controller; run never reads owner.
 */
package unnamed;

class ResetTask implements Runnable {

	final TaskOwner owner;
	final RoomContent connection;

	ResetTask(TaskOwner owner, RoomContent connection) {
		this.owner = owner;
		this.connection = connection;
	}

	@Override
	public void run() {
		connection.getController().reset();
	}
}
