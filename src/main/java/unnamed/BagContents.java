package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A bag's inventory (InventoryType.BAG): the items it holds, walked in the order they came in.
 * InstanceFactory4 named it Entity, the name the graphics files give their entity.
 */
public class BagContents implements Repository<Item9> {
	private final List<Item9> items = new ArrayList<Item9>();

	public BagContents() {
	}

	/** Hands each item to the acceptor until one is refused; true when every item passed. */
	@Override
	public boolean accepts(final Acceptor<Item9> acceptor) {
		// Stops at the first refusal, so later items are not visited; an empty bag gives true.
		for (final Item9 item : this.items) {
			if (!acceptor.accept(item)) {
				return false;
			}
		}
		return true;
	}
}
