/*
 * Pool factory whose create returns a new Item5 on every call.
 */
package unnamed;

final class SimpleFactory2 extends PooledInstanceFactory<Item5>
{
    @Override
    public Item5 create() {
        return new Item5();
    }
}
