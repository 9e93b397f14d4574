package unnamed;

/**
 * A binary data record that the data manager fills from its storage file and hands to a handler;
 * getValue gives the record kind's BinaryDataType id.
 */
public interface CacheableObject extends Accumulator {
}
