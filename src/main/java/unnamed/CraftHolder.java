package unnamed;

public interface CraftHolder
{
	Object getCraftHandler();
}
