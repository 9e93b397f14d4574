package unnamed;

/**
 * Walks the owner table of an EffectList: each (record id, count) entry whose record was read
 * gives that record its level count, the record keeping its level. Entries without a record are
 * passed over; the walk always goes on.
 */
final class EffectEntryProcedure implements LongIntProcedure {
    private final EffectList list;

    EffectEntryProcedure(final EffectList list) {
        this.list = list;
    }

    @Override
    public boolean execute(final long key, final int value) {
        // Owner-table keys with no matching entry in children are skipped.
        final FileRecord record = this.list.children.get(key);
        if (record != null) {
            // The count is narrowed to a short, so values above 32767 wrap to negative.
            record.setLevel(record.getLevel(), (short) value);
        }
        return true;
    }
}
