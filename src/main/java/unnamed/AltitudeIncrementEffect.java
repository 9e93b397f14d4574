package unnamed;

/**
 * An altitude added to the actor's.
 */
public class AltitudeIncrementEffect extends EffectData
{
	/**
	 * There is no range check, so any float, including a negative one, is kept.
	 */
	private final float increment;

	public AltitudeIncrementEffect(final float increment)
	{
		this.increment = increment;
	}

	@Override
	public Type getType()
	{
		return Type.INCREMENT_ALTITUDE;
	}

	public float getIncrement()
	{
		return this.increment;
	}
}
