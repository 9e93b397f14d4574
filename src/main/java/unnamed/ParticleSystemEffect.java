package unnamed;

/**
 * A particle system shown on the actor, at a body zone.
 */
public class ParticleSystemEffect extends EffectData
{
	private final int particleId;
	private final boolean startVisible;
	private final BodyZone zone;
	private final boolean followSprite;

	/**
	 * The four settings are fixed here; the class has no setters.
	 */
	public ParticleSystemEffect(final int particleId, final boolean startVisible, final BodyZone zone, final boolean followSprite)
	{
		this.particleId = particleId;
		this.startVisible = startVisible;
		this.zone = zone;
		this.followSprite = followSprite;
	}

	@Override
	public Type getType()
	{
		// Tells this effect's kind to code that handles effects by type.
		return Type.PARTICLE_SYSTEM;
	}

	public int getParticleId()
	{
		return this.particleId;
	}

	public boolean isStartVisible()
	{
		return this.startVisible;
	}

	/**
	 * Null when it was constructed so; nothing here checks it.
	 */
	public BodyZone getZone()
	{
		return this.zone;
	}

	public boolean isFollowSprite()
	{
		return this.followSprite;
	}
}
