package unnamed;

/**
 * A shake of the camera: fade in, full amplitude for the duration, fade out (ms); the direction is X, Y or BOTH.
 */
public class CameraShakeData extends EffectData
{
	private final float amplitude;
	private final float frequency;
	/**
	 * fadeIn, duration and fadeOut are all in ms, and the shake runs through the three in turn.
	 */
	private final int fadeIn;
	private final int duration;
	private final int fadeOut;
	/**
	 * CameraShaker.setDirection shakes along both axes for any value but "X" or "Y" (case aside),
	 * null included.
	 */
	private final String direction;

	public CameraShakeData(final float amplitude, final float frequency, final int fadeIn, final int duration, final int fadeOut, final String direction)
	{
		this.amplitude = amplitude;
		this.frequency = frequency;
		this.fadeIn = fadeIn;
		this.duration = duration;
		this.fadeOut = fadeOut;
		this.direction = direction;
	}

	@Override
	public Type getType()
	{
		return Type.CAMERA_SHAKE;
	}

	public float getAmplitude()
	{
		return this.amplitude;
	}

	public float getFrequency()
	{
		return this.frequency;
	}

	public int getFadeIn()
	{
		return this.fadeIn;
	}

	public int getDuration()
	{
		return this.duration;
	}

	public int getFadeOut()
	{
		return this.fadeOut;
	}

	public String getDirection()
	{
		return this.direction;
	}
}
