package unnamed;

/**
 * A record made of a content and a flag. Its bytes (see FlagRecordCodec): the content's bytes,
 * then one flag byte, 1 when set.
 */
class FlagRecord {
    /** What the record holds; written before the flag. */
    final PartBufferCodec content;
    boolean flag;
    /**
     * Each record has its own codec, built with this record when the record is constructed.
     */
    final FlagRecordCodec codec = new FlagRecordCodec(this, 0);

    FlagRecord() {
        this(PartBufferCodec.EMPTY);
    }

    FlagRecord(final PartBufferCodec content) {
        this.content = content;
    }
}
