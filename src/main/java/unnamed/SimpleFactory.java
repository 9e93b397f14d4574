/*
 * Pooled-instance factory whose create builds a new Widget3 each time.
 */
package unnamed;

final class SimpleFactory extends PooledInstanceFactory<Widget3>
{
    @Override
    public Widget3 create()
    {
        return new Widget3();
    }
}
