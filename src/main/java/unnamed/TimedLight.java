/*
 * Holds a light's two animated colours, radius, intensity and ambient colour, and runs a timed
 * fade to black. Callers feed elapsed time to update, which advances any colour that is animating
 * and adds to a running count. shutdown starts a fade of both colours to black over the given
 * duration; once the count passes that duration, update marks the light shut down and calls the
 * listener a single time. A disabled light is marked shut down at once, without the listener being
 * called.
 */
package unnamed;

/**
 * A timed light (colour gradients and a shutdown fade). It stood as a second class named TimedEffect
 * (TimedEffect.2.java) beside the unrelated fight effect TimedEffect, so it takes its own name.
 */
public abstract class TimedLight
{
	/**
	 * Shared by all instances. The first light gets id 1 and each later one the next number.
	 */
	private static int nextId = 1;
	protected int						effectId			= 0;
	protected final AnimatedColor primaryColor					= new AnimatedColor( AnimatedColor.DEFAULT_PRIMARY );
	protected final AnimatedColor secondaryColor				= new AnimatedColor( AnimatedColor.DEFAULT_SECONDARY );
	protected float						radius;
	/**
	 * Starts as {0, 1, 0}; setAmbientColor overwrites the entries in place.
	 */
	protected final float[]						ambientColor		= { 0, 1, 0 };
	protected ListenerState color;
	protected boolean					fixed;
	protected float						intensity			= 1;
	protected boolean					enabled;
	protected boolean					shutdownDone;
	protected int						elapsed;
	/**
	 * 0 means no shutdown is pending; update sets it back to 0 once the fade completes.
	 */
	protected int						shutdownDuration;
	private LightShutdownListener				callback;

	protected TimedLight()
	{
		// The default colour is a ListenerState(0, 0, 0) and the default radius is 3.
		this( new ListenerState( 0, 0, 0 ) );
	}

	protected TimedLight( final ListenerState color )
	{
		this( color, 3.0f );
	}

	protected TimedLight( final ListenerState color, final float radius )
	{
		effectId = nextId++;
		enabled = true;
		shutdownDuration = 0;
		this.color = color;
		this.radius = radius;
	}

	public int getId()
	{
		return this.effectId;
	}

	public void setAmbientColor( final float r, final float g, final float b )
	{
		this.ambientColor[0] = r;
		this.ambientColor[1] = g;
		this.ambientColor[2] = b;
	}

	public float getIntensity()
	{
		return this.intensity;
	}

	public void setIntensity( final float intensity )
	{
		this.intensity = intensity;
	}

	public boolean isFixed()
	{
		return this.fixed;
	}

	public void setFixed( final boolean fixed )
	{
		this.fixed = fixed;
	}

	public void update( final int deltaTime )
	{
		if ( this.primaryColor.isAnimating() )
		{
			this.primaryColor.update( deltaTime );
		}
		if ( this.secondaryColor.isAnimating() )
		{
			this.secondaryColor.update( deltaTime );
		}
		// Time is counted even when no shutdown is pending, which is why shutdown sets elapsed
		// back to 0 before a fade starts.
		this.elapsed += deltaTime;
		// The comparison is strict. With a duration of 500 and steps of 100, elapsed reaches 500
		// on the fifth step without finishing; the sixth step, at 600, completes the shutdown. The
		// counters are reset so the listener fires only once.
		if ( this.shutdownDuration > 0 && this.elapsed > this.shutdownDuration )
		{
			this.shutdownDuration = 0;
			this.elapsed = 0;
			this.shutdownDone = true;
			if ( this.callback != null )
			{
				this.callback.onShutdown();
			}
		}
	}

	public float getPrimaryRed()
	{
		return this.primaryColor.getRed();
	}

	public float getPrimaryGreen()
	{
		return this.primaryColor.getGreen();
	}

	public float getPrimaryBlue()
	{
		return this.primaryColor.getBlue();
	}

	public float getSecondaryRed()
	{
		return this.secondaryColor.getRed();
	}

	public float getSecondaryGreen()
	{
		return this.secondaryColor.getGreen();
	}

	public float getSecondaryBlue()
	{
		return this.secondaryColor.getBlue();
	}

	public void setPrimaryColor( final float r, final float g, final float b )
	{
		this.primaryColor.set( r, g, b );
	}

	public void setSecondaryColor( final float r, final float g, final float b )
	{
		this.secondaryColor.set( r, g, b );
	}

	public void setTertiaryColor( final float r, final float g, final float b )
	{
		this.secondaryColor.set( r, g, b );
	}

	public void fadePrimary( final float r, final float g, final float b, final int duration )
	{
		this.primaryColor.fadeTo( r, g, b, duration );
	}

	public void fadeSecondary( final float r, final float g, final float b, final int duration )
	{
		this.secondaryColor.fadeTo( r, g, b, duration );
	}

	public ListenerState getColor()
	{
		return this.color;
	}

	public void setColor( final ListenerState color )
	{
		// Copies into the existing state object instead of replacing it, so an object returned
		// earlier by getColor sees the new values.
		this.color.set( color );
	}

	public float getRadius()
	{
		return this.radius;
	}

	public void setRadius( final float radius )
	{
		// Checked only when assertions are enabled; otherwise a negative radius is stored.
		assert radius >= 0;
		this.radius = radius;
	}

	public AnimatedColor getPrimaryGradient()
	{
		return this.primaryColor;
	}

	public AnimatedColor getSecondaryGradient()
	{
		return this.secondaryColor;
	}

	public boolean isEnabled()
	{
		return this.enabled;
	}

	public void setEnabled( final boolean enabled )
	{
		this.enabled = enabled;
	}

	public void shutdown( final int duration )
	{
		// With a duration of 0 or less, update never passes its check, so shutdownDone stays
		// false.
		if ( this.enabled )
		{
			this.elapsed = 0;
			this.shutdownDuration = duration;
			this.fadePrimary( 0, 0, 0, duration );
			this.fadeSecondary( 0, 0, 0, duration );
		}
		else
		{
			// A disabled light counts as shut down immediately, and the callback is not called.
			this.shutdownDone = true;
		}
	}

	public boolean isShutdown()
	{
		return this.shutdownDone;
	}

	public LightShutdownListener getCallback()
	{
		return this.callback;
	}

	public void setCallback( final LightShutdownListener callback )
	{
		this.callback = callback;
	}
}
