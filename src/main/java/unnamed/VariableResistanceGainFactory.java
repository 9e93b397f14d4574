package unnamed;

/**
 * Makes the VariableResistanceGain objects its pool hands out; each call makes a new one.
 */
final class VariableResistanceGainFactory extends Factory3<VariableResistanceGain> {
	@Override
	public VariableResistanceGain create() {
		return new VariableResistanceGain();
	}
}
