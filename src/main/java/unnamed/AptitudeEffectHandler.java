package unnamed;

/**
 * Clears an aptitude's effect (AptitudeBonusLoader.clearAptitude): the effect is taken out of the
 * effects known.
 */
public enum AptitudeEffectHandler
{
	INSTANCE;

	public void handle(final EffectDefinition effect)
	{
		// Removal goes by the effect's id, not by the definition itself.
		EffectManager.getInstance().removeEffect(effect.getEffectId());
	}
}
