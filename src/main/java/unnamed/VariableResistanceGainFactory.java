package unnamed;

/**
 * Makes the VariableResistanceGain objects its pool hands out; each call makes a new one.
 */
final class VariableResistanceGainFactory extends PooledInstanceFactory<VariableResistanceGain> {
	/**
	 * Returns a new instance on every call and keeps no reference to it.
	 */
	@Override
	public VariableResistanceGain create() {
		return new VariableResistanceGain();
	}
}
