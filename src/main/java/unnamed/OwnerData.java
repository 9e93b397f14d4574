package unnamed;

public interface OwnerData
{
	Fighter getFighter();
}
