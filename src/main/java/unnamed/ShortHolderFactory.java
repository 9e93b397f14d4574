/*
 * Pool factory whose create returns a new ShortHolder on each call.
 */
package unnamed;

final class ShortHolderFactory extends PooledInstanceFactory<ShortHolder> {

	public ShortHolderFactory() {
	}

	public ShortHolder create() {
		return new ShortHolder();
	}
}
