/*
 * Acceptor that appends each item to the owner's session item list and always returns true.
 */
package unnamed;

class ItemCollector implements Acceptor<Item>{

	final HomeSessionListener owner;
	
	ItemCollector(HomeSessionListener owner) {
		this.owner = owner;
	}
	@Override
	public boolean accept(Item item) {
		this.owner.session.items.add(item);
		return true;
	}
	
}
