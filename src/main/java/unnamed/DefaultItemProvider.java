/*
 * Singleton ItemSupplier, built in the static initializer, that returns a new Item10 on each
 * create call and does nothing on release.
 */
package unnamed;

public class DefaultItemProvider implements ItemSupplier {
	private static DefaultItemProvider instance;
	
	private DefaultItemProvider() {
	}
	
	public static DefaultItemProvider getInstance() {
		return DefaultItemProvider.instance;
	}
	
	@Override
	public Item10 create() {
		return new Item10();
	}
	
	@Override
	public void release(final Item10 item) {
	}
	
	static {
		DefaultItemProvider.instance = new DefaultItemProvider();
	}
}
