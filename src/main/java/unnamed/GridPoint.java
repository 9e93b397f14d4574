package unnamed;

public interface GridPoint
{
	long getId();

	int getX();

	int getY();

	void refresh();
}
