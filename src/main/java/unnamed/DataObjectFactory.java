/*
 * Supplies new DataObject instances to the pooled instance factory machinery.
 */
package unnamed;

final class DataObjectFactory extends PooledInstanceFactory<DataObject> {

    @Override
    public DataObject create() {
        return new DataObject();
    }
}
