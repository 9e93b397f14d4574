/*
 * Pool factory that creates a new empty DicEntry each time it is asked.
 */
package unnamed;

final class DicAllocator extends PooledInstanceFactory<DicEntry> {
	@Override
	public DicEntry create() {
		return new DicEntry();
	}
}
