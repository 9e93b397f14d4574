package unnamed;

/**
 * A sound effect played once.
 */
public class SoundData extends EffectData
{
	private final long soundId;

	public SoundData(final long soundId)
	{
		this.soundId = soundId;
	}

	@Override
	public Type getType()
	{
		return Type.SOUND;
	}

	public long getSoundId()
	{
		return this.soundId;
	}
}
