/*
 * Factory whose create returns a new PooledElement on every call.
 */
package unnamed;

final class ElementFactory6 extends PooledInstanceFactory<PooledElement> {
	@Override
	public PooledElement create() {
		return new PooledElement();
	}
}
