/*
 * A single shared registry of live particle systems that advances them each tick and drops expired
 * ones, keeping the Engine's list in step: addSystem registers a system in both places, and update
 * removes it from both once its remaining time is negative.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.particleSystem.ParticleSystem;

import java.util.Iterator;
import java.util.LinkedList;

public class ParticleSystemManager
{
	public static final ParticleSystemManager INSTANCE;
	private final LinkedList<ParticleSystem> systems;
	/**
	 * Volatile, so a change made by setEnabled on one thread is visible to update on another.
	 */
	private volatile boolean enabled;

	private ParticleSystemManager()
	{
		this.enabled = true;
		this.systems = new LinkedList<ParticleSystem>();
	}

	public void setEnabled( final boolean active )
	{
		this.enabled = active;
	}

	public boolean isEnabled()
	{
		return this.enabled;
	}

	public void addSystem( final ParticleSystem particleSystem )
	{
		systems.add( particleSystem );
		Engine.INSTANCE.addParticleSystem(particleSystem);
	}

	public void update( int deltaTime )
	{
		if (!enabled )
			return;
		
		// Converts milliseconds to seconds; for example, 16 ms becomes 0.016.
		final float seconds = deltaTime / 1000.0f;
		for(final Iterator<ParticleSystem> iterator = systems.iterator(); iterator.hasNext();)
		{
			final ParticleSystem particleSystem = iterator.next();
			if( particleSystem.getRemainingTime() < 0 )
			{
				Engine.INSTANCE.removeParticleSystem(particleSystem);
				// Removing through the iterator avoids a ConcurrentModificationException during
				// the loop.
				iterator.remove();
			}
			else
			{
				particleSystem.update( seconds );
			}
		}
	}

	static
	{
		INSTANCE = new ParticleSystemManager();
	}
}
