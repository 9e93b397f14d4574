/*
 * Visitor that adds every accepted cell's packed coordinates to the owner's path set and always
 * returns true.
 */
package unnamed;

class BudCollector implements Acceptor<Cell3> {
	BudCollector(BagDestinationController owner) {
		this.owner = owner;
	}

	@Override
	public boolean accept(Cell3 cell) {
		owner.pathSet.add(BagDestinationController.packCell(cell.getX(), cell.getY(), cell.getZ()));
		return true;
	}

	final BagDestinationController owner;
}
