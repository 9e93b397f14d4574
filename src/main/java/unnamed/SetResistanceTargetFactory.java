package unnamed;

/**
 * Creates a fresh SetResistanceTarget on every call.
 */
final class SetResistanceTargetFactory extends Factory3<SetResistanceTarget>
{
	@Override
	public SetResistanceTarget create()
	{
		return new SetResistanceTarget();
	}
}
