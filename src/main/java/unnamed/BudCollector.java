package unnamed;

class BudCollector implements Acceptor<Cell3> {
	BudCollector(BagDestinationController owner) {
		this.owner = owner;
	}

	@Override
	public boolean accept(Cell3 c) {
		// Records every visited cell; returning true keeps the visit going.
		owner.pathSet.add(BagDestinationController.packCell(c.getX(), c.getY(), c.getZ()));
		return true;
	}

	final BagDestinationController owner;
}
