/*
 * Drives a light from an emitter's source particle: each updateParticle call advances the
 * particle, copies its position, colors and radius onto the light, and shuts the light down once
 * the particle's lifetime is spent. The light starts disabled and is enabled only after the
 * template's start time has passed.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.particleSystem.Emitter;
import com.bratenor.framework.graphics.engine.particleSystem.Particle;
import com.bratenor.framework.graphics.engine.particleSystem.ParticleSystem;

public class LightEffect
{
	public static final int SHUTDOWN_DELAY = 100;

	private final EffectBuilder light = (EffectBuilder) LightEngine.instance.createEffectBuilder();

	public LightEffect()
	{
		light.setEnabled(false);
		assert light != null;
	}

	public void updateParticle(final float deltaTime, Emitter emitter, ParticleSystem particleSystem)
	{
		final Particle particle = emitter.sourceParticle;
		particle.parent = emitter.parentParticle;
		final float elapsed = particle.elapsed;
		final float effectStart = emitter.template.startTime;
		final float effectTime = elapsed - effectStart;
		light.setEnabled(effectTime > 0);
		particle.update(particleSystem, deltaTime);
		light.setPosition(particle.getX() + particleSystem.getX(), particle.getY() + particleSystem.getY(), particle.getZ() + particleSystem.getZ());
		final float alpha = particle.angle;
		// Both colors use colorBlue, colorAlpha and rotation scaled by angle.
		light.setPrimaryColor(particle.colorBlue * alpha, particle.colorAlpha * alpha, particle.rotation * alpha);
		light.setSecondaryColor(particle.colorBlue * alpha, particle.colorAlpha * alpha, particle.rotation * alpha);

		final float maxRadius = 5.0f;
		// E.g. texScaleU 2 and colorRed 4 give 8, clamped to 5.
		light.setRadius(MathUtil.clampFloat(particle.texScaleU * particle.colorRed, 0.0f, maxRadius));

		// check if the effect has ended, if so, unregister it. 
		if ((effectTime >= particle.lifetime && particle.lifetime != Float.MAX_VALUE))
		{
			// A lifetime of Float.MAX_VALUE never ends the light.
			unregister();
		}
	}

	public void setColor(final float red, final float green, final float blue)
	{
		light.setSecondaryColor(red, green, blue);
	}

	public void setRadius(final float radius)
	{
		light.setRadius(radius);
	}

	public void register()
	{
		AudioManager.lightManager.addLight(light);
	}

	public void unregister()
	{
		light.shutdown(SHUTDOWN_DELAY);
	}
}
