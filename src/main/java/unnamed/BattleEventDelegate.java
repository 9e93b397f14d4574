package unnamed;

/**
 * Links a fight to the registry of the effects its events start.
 */
public class BattleEventDelegate<F extends CharacterBase>
{
	private final BattleState<F> fight;
	private final KeyedRegistry<EffectDefinition> registry;

	public BattleEventDelegate(final BattleState<F> fight, final KeyedRegistry<EffectDefinition> registry)
	{
		// Both are stored as given; a null registry is allowed, and getEffect then answers null.
		this.fight = fight;
		this.registry = registry;
	}

	public BattleState<F> getFight()
	{
		return this.fight;
	}

	public KeyedRegistry<EffectDefinition> getRegistry()
	{
		return this.registry;
	}

	/**
	 * The registered effect with this id, null when there is no registry or no such effect.
	 */
	public EffectDefinition getEffect(final int id)
	{
		return this.registry == null ? null : this.registry.getById(id);
	}
}
