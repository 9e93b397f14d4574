/*
 * Pool factory that builds a new PooledElement on each createInstance call.
 */
package unnamed;

final class ElementFactory8 extends PooledInstanceFactory<PooledElement> {
    @Override
    public PooledElement createInstance() {
        return new PooledElement();
    }
}
