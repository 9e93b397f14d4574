package unnamed;

public interface CompanionLink
{
	void detach();
}
