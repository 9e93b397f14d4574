package unnamed;

public interface FilterLimits
{
	Object getMaxSize();

	Object getMaxSupportCount();
}
