/*
 * Pool factory whose create returns a new ItemHolder on each call.
 */
package unnamed;

final class ItemHolderFactory extends PooledInstanceFactory<ItemHolder> {

	public ItemHolderFactory() {}

	public ItemHolder create() {
		return new ItemHolder();
	}
}
