package unnamed;

public interface StateSet
{
	Object contains(Status status);
}
