package unnamed;

public interface IdentifiedContext
{
	BoardMap getId();
}
