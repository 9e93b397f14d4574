/*
 * Supplies a newly constructed DataBinding each time create is called.
 */
package unnamed;

final class DataBindingFactory extends PooledInstanceFactory<DataBinding>
{
    @Override
    public DataBinding create() {
        return new DataBinding();
    }
}
