/*
 * Pool factory that makes a new RecordObject on each create call.
 */
package unnamed;

final class RecordObjectFactory extends PooledInstanceFactory<RecordObject> {
    @Override

    public RecordObject create() {
        return new RecordObject();
    }
}
