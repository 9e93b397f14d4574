/*
 * Detaches the unit from its owner, then releases the unit's component, in that order.
 */
package unnamed;

class ReleaseTask implements Runnable {

	final ActorModel unit;

	final Manager manager;

	ReleaseTask(Manager manager, ActorModel unit) {
		this.manager = manager;
		this.unit = unit;
	}

	@Override
	public void run() {
		unit.getOwner().remove(unit);
		unit.getComponent().release();
	}

}
