/*
 * Timed value that keeps its context and has a fixed duration of zero.
 */
package unnamed;

class DelayedSpell extends TimedValue {

	final Owner6 context;
	
	DelayedSpell(Owner6 context, Object owner) {
		super(context, owner);
		this.context = context;
	}

	@Override
	public long getDuration() {
		return 0;
	}
}
