package unnamed;

class BudCollector implements Acceptor<Cell3> {
	BudCollector(CellRegion owner) {
		this.owner = owner;
	}

	@Override
	public boolean accept(Cell3 c) {
		// Records every visited cell; returning true keeps the visit going.
		owner.positions.add(CellRegion.createPosition(c.getX(), c.getY(), c.getZ()));
		return true;
	}

	final CellRegion owner;
}
