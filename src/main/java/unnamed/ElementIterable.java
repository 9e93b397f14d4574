package unnamed;

/**
 * A collection of records under the name the collection wrappers and unions use for it: the
 * same thing as {@link RecordCollection} (iteration, size and isEmpty over one set of records).
 */
public interface ElementIterable extends RecordCollection {
}
