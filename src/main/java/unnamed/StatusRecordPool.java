package unnamed;

/**
 * create always returns a new record, never a shared one.
 */
final class StatusRecordPool extends Factory3<StatusRecord> {

    @Override
    public StatusRecord create() {
        return new StatusRecord();
    }
}
