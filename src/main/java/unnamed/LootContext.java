package unnamed;

public interface LootContext
{
	Object getLootItems();
}
