/*
 * On start, copies the source's current value into the target once. stop does nothing, so later
 * source changes are not forwarded.
 */
package unnamed;

class ValueForwarder2 implements Lifecycle2 {

	final Item9  source;
	final RespawnAbility target;

	ValueForwarder2(RespawnAbility target, Item9 source) {
		this.target = target;
		this.source = source;
	}

	@Override
	public void start() {
		target.setValue(source.getValue());
	}

	@Override
	public void stop() {
		// no-op
	}

}
