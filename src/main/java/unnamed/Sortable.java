package unnamed;

public interface Sortable
{
	Object getLayerFlags();

	int getSortOrder();
}
