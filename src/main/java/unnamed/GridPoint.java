package unnamed;

public interface GridPoint
{
	Object getId();

	int getX();

	Object getY();

	void refresh();
}
