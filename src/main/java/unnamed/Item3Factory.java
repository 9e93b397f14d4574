package unnamed;

/**
 * Supplies fresh ClientFight instances; each create call returns a new object.
 */
final class Item3Factory extends PooledInstanceFactory<ClientFight> {

	Item3Factory() {
	}

	@Override
	public ClientFight create() {
		return new ClientFight();
	}

}
