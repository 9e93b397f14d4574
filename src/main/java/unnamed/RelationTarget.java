package unnamed;

public interface RelationTarget
{
	void getId();
}
