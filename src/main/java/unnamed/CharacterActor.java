package unnamed;

public interface CharacterActor
{
	void refreshAppearance();

	void setAppearanceId(int value);

	void setDisplayId(int value);

	void setEffectSource(RuleSet ruleSet);
}
