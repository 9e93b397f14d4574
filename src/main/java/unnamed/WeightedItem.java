package unnamed;

public interface WeightedItem
{
	Object getWeight();
}
