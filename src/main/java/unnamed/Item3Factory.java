package unnamed;

/**
 * Supplies fresh Item3 instances; each create call returns a new object.
 */
final class Item3Factory extends PooledInstanceFactory<Item3> {

	Item3Factory() {
	}

	@Override
	public Item3 create() {
		return new Item3();
	}

}
