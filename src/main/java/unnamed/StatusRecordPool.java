/*
 * Supplies a new StatusRecord each time the pool asks for one.
 */
package unnamed;

final class StatusRecordPool extends PooledInstanceFactory<StatusRecord> {

    @Override
    public StatusRecord create() {
        return new StatusRecord();
    }
}
