/*
 * Pool factory whose create builds a new PooledElement on each call.
 */
package unnamed;

final class ElementPoolFactory extends PooledInstanceFactory<PooledElement>
{
    @Override
    public PooledElement create() {
        return new PooledElement();
    }
}
