/*
 * Runnable that calls stop on the room content's controller; run never reads owner.
 */
package unnamed;

class StopTask implements Runnable {

	final TaskOwner owner;
	final RoomContent connection;

	StopTask(TaskOwner owner, RoomContent connection) {
		this.owner = owner;
		this.connection = connection;
	}

	@Override
	public void run() {
		connection.getController().stop();
	}
}
