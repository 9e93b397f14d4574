package unnamed;

/**
 * The visible side of a character: its appearance and display ids, the rule set of its effects and
 * its base states.
 */
public interface CharacterActor
{
	void refreshAppearance();

	void setAppearanceId(int value);

	void setDisplayId(int value);

	void setEffectSource(RuleSet ruleSet);

	/** Spawns the base states of the definition (its id, level, flag triples) on the actor. */
	void spawnBaseEffects(ItemDefinition definition);
}
