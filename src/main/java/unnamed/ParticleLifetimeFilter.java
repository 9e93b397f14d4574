/*
 * Accepts a particle pair when the previous particle's elapsed lifetime lies in [min, max], or
 * when it passed max during the last step while having been below min before that step.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.particleSystem.Particle;
import com.bratenor.framework.graphics.engine.particleSystem.ParticleSystem;

/**
 * Filtre sur la durée de vie écoulée de la particule précédente.
 */
public class ParticleLifetimeFilter implements ParticlePairFilter
{
	public final float	minLifetime;
	public final float	maxLifetime;

	public ParticleLifetimeFilter(float minLifetime, float maxLifetime)
	{
		this.minLifetime = minLifetime;
		this.maxLifetime = maxLifetime;
	}

	@Override
	public boolean accept(Particle curParticle, Particle prevParticleInfo, float elapsedTimesec, ParticleSystem particleSystem)
	{
		float curLifetime = prevParticleInfo.elapsed;

		// Example: min 1, max 1.2, step 0.5, elapsed 1.4: 1.4 exceeds max and 0.9 is below min, so
		// a window shorter than the step is still hit.
		if (curLifetime > maxLifetime && curLifetime - elapsedTimesec < minLifetime)
		{
			return true;
		}
		return (curLifetime >= minLifetime) && (curLifetime <= maxLifetime);
	}
}
