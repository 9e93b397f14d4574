package unnamed;

/**
 * Exposes an id together with a layer order and an order.
 */
public interface Item11
{
	int getId();

	int getLayerOrder();

	int getOrder();
}
