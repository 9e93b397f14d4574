/*
 * Pool factory that creates a new DragOutEvent whenever the pool asks.
 */
package unnamed;

final class DragOutEventAllocator extends PooledInstanceFactory<DragOutEvent> {
	@Override
	public DragOutEvent create() {
		return new DragOutEvent();
	}
}
