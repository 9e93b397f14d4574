package unnamed;

/**
 * A light's colour (TimedLight's gradients): red, green and blue that are set at once or faded in
 * a straight line to a target over a duration, moved on by update(deltaTime).
 */
public class AnimatedColor
{
	public static final float[] DEFAULT_PRIMARY = { 1, 1, 1 };
	public static final float[] DEFAULT_SECONDARY = { 0, 0, 0 };

	private final float[] current = new float[3];
	private final float[] start = new float[3];
	private final float[] target = new float[3];
	private int duration;
	private int elapsed;

	/**
	 * Only the first three values are used, and an array shorter than three throws.
	 */
	public AnimatedColor( final float[] rgb )
	{
		this.set( rgb[0], rgb[1], rgb[2] );
	}

	/** Sets the colour at once, ending any fade. */
	public void set( final float r, final float g, final float b )
	{
		this.current[0] = r;
		this.current[1] = g;
		this.current[2] = b;
		// A duration of 0 is what isAnimating reads as no fade.
		this.duration = 0;
	}

	/** Fades from the present colour to the one given in duration ms; 0 or less sets it at once. */
	public void fadeTo( final float r, final float g, final float b, final int duration )
	{
		if ( duration <= 0 )
		{
			this.set( r, g, b );
			return;
		}
		// The fade starts from the colour shown now, even when called mid-fade.
		System.arraycopy( this.current, 0, this.start, 0, 3 );
		this.target[0] = r;
		this.target[1] = g;
		this.target[2] = b;
		this.duration = duration;
		this.elapsed = 0;
	}

	public boolean isAnimating()
	{
		return this.duration > 0;
	}

	public void update( final int deltaTime )
	{
		if ( !this.isAnimating() )
		{
			return;
		}
		this.elapsed += deltaTime;
		// Ends exactly on the target, so rounding never leaves the colour short of it.
		if ( this.elapsed >= this.duration )
		{
			this.set( this.target[0], this.target[1], this.target[2] );
			return;
		}
		// For example, 250 of 1000 ms, fading from 0 to 1, gives 0.25.
		final float t = (float) this.elapsed / this.duration;
		for ( int i = 0; i < 3; ++i )
		{
			this.current[i] = this.start[i] + ( this.target[i] - this.start[i] ) * t;
		}
	}

	public float getRed()
	{
		return this.current[0];
	}

	public float getGreen()
	{
		return this.current[1];
	}

	public float getBlue()
	{
		return this.current[2];
	}
}
