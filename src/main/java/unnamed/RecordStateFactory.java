/*
 * Pool factory that builds a new RecordState2 on each create call.
 */
package unnamed;

final class RecordStateFactory extends PooledInstanceFactory<RecordState2> {
    @Override
    public  RecordState2 create() {
        return new  RecordState2();
    }
}
