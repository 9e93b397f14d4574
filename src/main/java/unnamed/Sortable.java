package unnamed;

/**
 * Gives two values for ordering: layer flags and a sort order.
 */
public interface Sortable
{
	int getLayerFlags();

	int getSortOrder();
}
