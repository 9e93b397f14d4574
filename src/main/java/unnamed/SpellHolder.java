package unnamed;

public interface SpellHolder
{
	ItemContainer6<Entity4> getSpells();
}
