package unnamed;

/**
 * Accepts or rejects {@link RecordInfo} entries.
 */
public interface TargetFilter3 {

    /**
     * Determines if an element should be accepted based on its attributes.
     *
     * @param attributes The element's attributes as a RecordInfo object
     * @return true if the element should be accepted, false otherwise
     */
    boolean accepts(RecordInfo attributes);

    /**
     * Determines if an element should be rejected based on its attributes.
     *
     * @param attributes The element's attributes as a RecordInfo object
     * @return true if the element should be rejected, false otherwise
     */
    boolean rejects(RecordInfo attributes);
}
