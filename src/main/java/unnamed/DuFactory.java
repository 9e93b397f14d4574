/*
 * Supplies new DataItem instances to the pooled instance factory it extends.
 */
package unnamed;

final class DuFactory
extends
    PooledInstanceFactory<DataItem>
{

    @Override
    public DataItem create()
    {
        return new DataItem();
    }

}
