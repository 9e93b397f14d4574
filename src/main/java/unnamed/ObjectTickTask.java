/*
 * An action whose getDelay ticks the owner and returns 0; onExpire does nothing.
 */
package unnamed;

class ObjectTickTask extends QueuedFightAction {
	final ScenarioObserver owner;
	ObjectTickTask(ScenarioObserver entity, int first, int second, int third) {
		super(first, second, third);
		this.owner = entity;
	}
	@Override
	protected long getDelay() {
		owner.tick();
		return 0L;
	}
	@Override
	protected void onExpire() {
	}
}
