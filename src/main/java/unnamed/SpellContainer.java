package unnamed;

public interface SpellContainer
{
	ValueHolder3 getAt(short code);

	SpellDefinition getSpell();
}
