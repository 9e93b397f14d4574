package unnamed;

/**
 * Makes the ItemExchangerEndEvent objects its pool hands out; each call makes a new one.
 */
final class ItemExchangerEndEventFactory extends PooledInstanceFactory<ItemExchangerEndEvent> {
	@Override
	public ItemExchangerEndEvent create() {
		// Each call makes a fresh event; reuse is left to the pool.
		return new ItemExchangerEndEvent();
	}
}
